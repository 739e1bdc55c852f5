/*
 * Creates the concrete binding for activity_update_store_name by collecting its views once into an
 * 8-slot array and passing them to the abstract parent. Slot 0 holds the root LinearLayout, and
 * slots 1 to 7 come from the id table in the static block. With no variables or observed fields,
 * the only state is mDirtyFlags: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reads it, each under the lock on this binding.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityUpdateStoreNameBindingImpl extends ActivityUpdateStoreNameBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        // Example: R.id.et_merchant_name is slot 3, which the constructor casts to EditText and
        // passes as etMerchantName.
        sViewsWithIds.put(R.id.et_merchant_name, 3);
        sViewsWithIds.put(R.id.iv_refreshShop, 4);
        sViewsWithIds.put(R.id.tv_final_name, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        // 7 is the largest slot, so mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.btn_commit, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUpdateStoreNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateStoreNameBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are taken in the parent's parameter order, 7, 3, 4, 2, 1, 5, 6, and 0 observed
        // fields are declared.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.priribex.baselib.view.common.PressImageView) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0, the root, has no parent field and is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups through that view return this object.
        setRootTag(root);
        // Placed after all fields are set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the argument and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change, which matches the 0 observed fields passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write into the views, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
