/*
 * Holds the views of the enterprise shop form and evaluates no binding expressions. The static
 * table maps each view id to a numbered slot, and mapBindings fills an array from the inflated
 * tree using those slots. The private constructor then casts the slots and passes them
 * positionally to the parent. invalidateAll sets a single dirty bit and requests a rebind, and
 * executeBindings only clears it, so hasPendingBindings stays true from construction until the
 * first rebind runs.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class FragmentEnterpriseShopBindingImpl extends FragmentEnterpriseShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 to 17 and the array size passed
        // below is 18. Adding an id here means raising that size and adding a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_business_license, 1);
        sViewsWithIds.put(R.id.btn_select_business, 2);
        sViewsWithIds.put(R.id.et_business_code, 3);
        sViewsWithIds.put(R.id.et_business_name, 4);
        sViewsWithIds.put(R.id.tv_business_start_date, 5);
        sViewsWithIds.put(R.id.tv_business_end_date, 6);
        sViewsWithIds.put(R.id.tv_nature, 7);
        sViewsWithIds.put(R.id.tv_area, 8);
        sViewsWithIds.put(R.id.et_business_address, 9);
        sViewsWithIds.put(R.id.ll_business_image, 10);
        sViewsWithIds.put(R.id.iv_cashier, 11);
        sViewsWithIds.put(R.id.iv_doorstep, 12);
        sViewsWithIds.put(R.id.iv_store, 13);
        sViewsWithIds.put(R.id.ll_terminal_sn, 14);
        sViewsWithIds.put(R.id.et_terminal_no, 15);
        sViewsWithIds.put(R.id.iv_scan, 16);
        sViewsWithIds.put(R.id.btn_bind, 17);
    }

    public FragmentEnterpriseShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEnterpriseShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the order the parent constructor takes, not slot order. For example,
        // btn_bind sits in slot 17 but is passed first, as a PressButton, and the root from slot 0
        // appears among the arguments as a LinearLayout.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[17]
            , (com.priribex.baselib.view.common.PressTextView) bindings[2]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[9]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[3]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (com.priribex.baselib.view.common.PressImageView) bindings[1]
            , (com.priribex.baselib.view.common.PressImageView) bindings[11]
            , (com.priribex.baselib.view.common.PressImageView) bindings[12]
            , (com.priribex.baselib.view.common.PressImageView) bindings[16]
            , (com.priribex.baselib.view.common.PressImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (com.priribex.baselib.view.common.PressTextView) bindings[8]
            , (com.priribex.baselib.view.common.PressTextView) bindings[6]
            , (com.priribex.baselib.view.common.PressTextView) bindings[5]
            , (com.priribex.baselib.view.common.PressTextView) bindings[7]
            );
        // Clears the plain tag the root carried while it was being mapped. setRootTag then
        // attaches this binding to the root so the binding can be found from the view.
        this.llMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind. The field
        // initializer has already run by this point, because initializers run once the super call
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Accepts every variable id and stores nothing, since this class keeps no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 given to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
