/*
 * Locates the seven views of the real-name result layout through an 8-slot array and passes them
 * to the abstract parent. The constructor calls mapBindings with a static id-to-slot table, casts
 * each slot to its view type, tags the root and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag, so no text is
 * filled in by this binding.
 */
package com.priribex.rtf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priribex.rtf.R;

public class ActivityRealNameResultBindingImpl extends ActivityRealNameResultBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Seven ids take slots 1 to 7 and slot 0 holds the root LinearLayout, giving 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_identity_code, 4);
        sViewsWithIds.put(R.id.tv_bank_code, 5);
        sViewsWithIds.put(R.id.tv_open_bank, 6);
        sViewsWithIds.put(R.id.tv_user_service_agreement, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRealNameResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.tv_name maps to 3, so bindings[3] becomes tvName, the fifth view argument
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityRealNameResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts must agree with the
        // views at those slots, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (com.priribex.rtf.view.TitleView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag before setRootTag stores this binding on root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows the flags to 1 and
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
        // Reports success for any variableId although nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag ends the pending state; nothing else happens in a rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
