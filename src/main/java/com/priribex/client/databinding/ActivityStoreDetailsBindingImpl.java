/*
 * Concrete binding for activity_store_details. At construction it walks the inflated view tree
 * once, collects each identified view into an array at a fixed index, and passes those entries up
 * to the abstract parent. The layout declares no variables or observables, so the dirty flag only
 * records that a first binding pass is pending, and executeBindings clears it without touching any
 * view. The constructor, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityStoreDetailsBindingImpl extends ActivityStoreDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // fifteen ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.iv_device, 3);
        sViewsWithIds.put(R.id.tv_merchant_name, 4);
        sViewsWithIds.put(R.id.tv_tusn, 5);
        sViewsWithIds.put(R.id.tv_device_type, 6);
        sViewsWithIds.put(R.id.tv_report_status, 7);
        sViewsWithIds.put(R.id.tv_short_name, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_mobile, 10);
        sViewsWithIds.put(R.id.tv_id_card_no, 11);
        sViewsWithIds.put(R.id.tv_id_card_validity, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.tv_settlement_merchant, 14);
        sViewsWithIds.put(R.id.tv_bank_card_no, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 is the root slot plus the fifteen mapped ids; mapBindings fills a slot
        // when it finds a view carrying the matching id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds. For example, R.id.iv_device is put at 3, so
        // bindings[3] becomes ivDevice, and R.id.tv_bank_card_no is at 15, so bindings[15] becomes
        // tvBankCardNo.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root LinearLayout; its tag is cleared once the mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the library can later return it for that view.
        setRootTag(root);
        // Called last so every field is assigned before a rebind is requested. It replaces the
        // all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so invalidating sets exactly that bit. requestRebind then
                // schedules executeBindings instead of running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass has not run yet. Right after construction the value
            // is 0x1, so this returns true until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no binding expressions in the layout there is nothing to
            // write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
