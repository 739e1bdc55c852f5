/*
 * Binds the update-ID-card layout. The public constructor asks mapBindings for an 8-slot array,
 * using slot 0 for the root LinearLayout and slots 1–7 for the views listed in the static table.
 * The private constructor casts those slots into ActivityUpdateIdCardBinding's parameter order.
 * The only state left after that is mDirtyFlags. invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it, all under the instance lock, and no view is ever written.
 */
package com.priribex.rtf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityUpdateIdCardBindingImpl extends ActivityUpdateIdCardBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Each resource id gets a slot from 1 upward, because slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_idCard, 4);
        sViewsWithIds.put(R.id.iv_front, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
    }

    public ActivityUpdateIdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one root slot plus seven id slots. Adding an id to the table means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateIdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnSubmit comes from slot 7, registered for R.id.btnSubmit. etIdCard takes slot 4 and
        // etName takes slot 3. Because both are EditText, swapping these two casts would compile
        // and run while silently exchanging the fields.
        super(bindingComponent, root, 0
                , (com.priribex.baselib.view.common.PressButton) bindings[7]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (com.priribex.baselib.view.common.PressImageView) bindings[6]
                , (com.priribex.baselib.view.common.PressImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (com.priribex.client.view.TitleView) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag, so later tag reads on it return null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so that this write cannot interleave with the read in hasPendingBindings
                // or the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts no variables, yet returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there is nothing observed, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind here only resets the flags, which marks it as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
