package com.priribex.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, so slots run 1 to 10 and the array needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.ll_updateLoginPass, 3);
        sViewsWithIds.put(R.id.ll_updatePhone, 4);
        sViewsWithIds.put(R.id.ll_exitAccount, 5);
        sViewsWithIds.put(R.id.ll_version, 6);
        sViewsWithIds.put(R.id.tv_version, 7);
        sViewsWithIds.put(R.id.ll_notice, 8);
        sViewsWithIds.put(R.id.tv_notice, 9);
        sViewsWithIds.put(R.id.btn_logout, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is ten id slots plus slot 0. Example: R.id.btn_logout maps to 10, so bindings[10]
        // becomes btnLogout, the first view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are registered. Each cast must
        // match the view type found at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (com.priribex.baselib.view.common.PressLinearLayout) bindings[10]
                , (com.priribex.baselib.view.common.PressLinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (com.priribex.baselib.view.common.PressLinearLayout) bindings[8]
                , (com.priribex.baselib.view.common.PressLinearLayout) bindings[3]
                , (com.priribex.baselib.view.common.PressLinearLayout) bindings[4]
                , (com.priribex.baselib.view.common.PressLinearLayout) bindings[6]
                , (com.priribex.client.view.TitleView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on root so a later
        // lookup on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer already ran right after super(), so this overwrites its
        // all-ones start value with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
