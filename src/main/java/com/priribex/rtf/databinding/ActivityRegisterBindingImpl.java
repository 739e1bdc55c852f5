/*
 * Locates the nine views of the registration layout through a 10-slot array and hands them to the
 * abstract parent. The constructor calls mapBindings with a static id-to-slot table, casts each
 * slot to its view type, tags the root, then marks itself dirty. The rest is a dirty-flag cycle:
 * invalidateAll sets the flag, hasPendingBindings tests it and executeBindings clears it, so no
 * view content is set here.
 */
package com.priribex.rtf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priribex.rtf.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9 and slot 0 is the root LinearLayout, so mapBindings needs 10
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tv_getCode, 6);
        sViewsWithIds.put(R.id.iv_protocol, 7);
        sViewsWithIds.put(R.id.txt_protocol, 8);
        sViewsWithIds.put(R.id.btn_register, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.et_code maps to 5, so bindings[5] is cast to EditText and becomes etCode,
        // the second view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are used. Every cast must fit
        // the view at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (com.priribex.baselib.view.common.PressButton) bindings[9]
                , (android.widget.EditText) bindings[5]
                , (com.priribex.baselib.view.common.OperationEditText) bindings[3]
                , (com.priribex.baselib.view.common.OperationEditText) bindings[4]
                , (com.priribex.baselib.view.common.PressImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (com.priribex.rtf.view.TitleView) bindings[1]
                , (com.priribex.baselib.view.common.PressTextView) bindings[6]
                , (com.priribex.baselib.view.common.PressTextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag, then setRootTag stores this binding on root so it can be found from
        // that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer already set every flag bit; this narrows the flags to 1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
