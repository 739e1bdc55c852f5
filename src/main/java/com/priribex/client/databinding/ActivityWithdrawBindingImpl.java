/*
 * Creates the concrete binding for activity_withdraw by collecting its views once into a 10-slot
 * array and passing them to the abstract parent. Slot 0 holds the root LinearLayout, and slots 1
 * to 9 come from the id table in the static block. No variables or observed fields exist, so the
 * only state is mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the lock on this binding.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings creates no nested bindings for included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        // Example: R.id.iv_withdraw_icon is slot 3, which the constructor casts to ImageView and
        // passes as ivWithdrawIcon.
        sViewsWithIds.put(R.id.iv_withdraw_icon, 3);
        sViewsWithIds.put(R.id.tv_bank_name, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_withdrawable_balance, 6);
        sViewsWithIds.put(R.id.et_withdrawal_amount, 7);
        sViewsWithIds.put(R.id.btn_commit, 8);
        // 9 is the highest slot, which is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.tvWithdrawalRecord, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must exceed every index in sViewsWithIds, or a slot would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, 8, 7, 3, 2, 1, 4, 5, 6, 9, and 0
        // observed fields are declared.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.priribex.baselib.view.common.PressTextView) bindings[9]
            );
        // The root in slot 0 has no parent field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups return this object.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. It is called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings resets the flags to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is ignored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no observed field triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to write into the views, so it only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
