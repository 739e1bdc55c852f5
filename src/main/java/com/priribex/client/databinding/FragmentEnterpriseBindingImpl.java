/*
 * Concrete binding for the enterprise form layout. Its static table assigns each of 26 id-bearing
 * views an index from 1 to 26 in the array that mapBindings fills, and the root LinearLayout takes
 * index 0. The constructor then hands each array slot to the matching base field. No variables or
 * expressions are bound, so executeBindings only clears the dirty flag and the calling code fills
 * the views itself.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.OperationEditText;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;

public class FragmentEnterpriseBindingImpl extends FragmentEnterpriseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must match the slot the constructor reads; for example btn_next goes in
        // at 26 and becomes btnNext, the first view argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_idCard_front, 1);
        sViewsWithIds.put(R.id.iv_idCard_back, 2);
        sViewsWithIds.put(R.id.et_idCard_name, 3);
        sViewsWithIds.put(R.id.et_idCard_no, 4);
        sViewsWithIds.put(R.id.iv_business_license, 5);
        sViewsWithIds.put(R.id.et_business_code, 6);
        sViewsWithIds.put(R.id.btn_select_business, 7);
        sViewsWithIds.put(R.id.et_business_name, 8);
        sViewsWithIds.put(R.id.tv_business_start_date, 9);
        sViewsWithIds.put(R.id.tv_business_end_date, 10);
        sViewsWithIds.put(R.id.tv_nature, 11);
        sViewsWithIds.put(R.id.tv_area, 12);
        sViewsWithIds.put(R.id.et_business_address, 13);
        sViewsWithIds.put(R.id.iv_bank_front, 14);
        sViewsWithIds.put(R.id.et_bank_no, 15);
        sViewsWithIds.put(R.id.et_bank_name, 16);
        sViewsWithIds.put(R.id.tv_bank_area, 17);
        sViewsWithIds.put(R.id.line_bank_phone, 18);
        sViewsWithIds.put(R.id.ll_bank_phone, 19);
        sViewsWithIds.put(R.id.et_bank_phone, 20);
        sViewsWithIds.put(R.id.tv_business_title, 21);
        sViewsWithIds.put(R.id.ll_business_image, 22);
        sViewsWithIds.put(R.id.iv_cashier, 23);
        sViewsWithIds.put(R.id.iv_doorstep, 24);
        sViewsWithIds.put(R.id.iv_store, 25);
        sViewsWithIds.put(R.id.btn_next, 26);
    }

    public FragmentEnterpriseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 27 covers the 26 ids above plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentEnterpriseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count: no observable fields are tracked, which is why onFieldChange
        // always returns false. The views follow the base constructor's name order rather than
        // index order, so iv_idCard_front at index 1 is the sixteenth view argument.
        super(bindingComponent, root, 0
            , (PressButton) bindings[26]
            , (PressTextView) bindings[7]
            , (OperationEditText) bindings[16]
            , (OperationEditText) bindings[15]
            , (OperationEditText) bindings[20]
            , (OperationEditText) bindings[13]
            , (OperationEditText) bindings[6]
            , (OperationEditText) bindings[8]
            , (OperationEditText) bindings[3]
            , (OperationEditText) bindings[4]
            , (PressImageView) bindings[14]
            , (PressImageView) bindings[5]
            , (PressImageView) bindings[23]
            , (PressImageView) bindings[24]
            , (PressImageView) bindings[2]
            , (PressImageView) bindings[1]
            , (PressImageView) bindings[25]
            , (View) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[0]
            , (PressTextView) bindings[12]
            , (PressTextView) bindings[17]
            , (PressTextView) bindings[10]
            , (PressTextView) bindings[9]
            , (TextView) bindings[21]
            , (PressTextView) bindings[11]
            );
        // llMain came from index 0, the root; its layout tag is cleared and setRootTag then stores
        // this binding on the root view.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit and calling requestRebind schedules a pass that ends
                // in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
