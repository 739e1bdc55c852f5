/*
 * Concrete binding for fragment_small_micro_shop. Twelve view ids are mapped to slots 1 to 12 of a
 * 13-slot array; mapBindings fills the array from the inflated tree, with slot 0 holding the root
 * LinearLayout that becomes llMain. The private constructor casts every slot into its parent
 * field. No variables or expressions exist, so one dirty bit drives the cycle: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class FragmentSmallMicroShopBindingImpl extends FragmentSmallMicroShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so no nested bindings are created.
        sIncludes = null;
        // An id missing from the inflated tree leaves its slot null, and that null is passed on
        // unchanged to the field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_business_image, 1);
        sViewsWithIds.put(R.id.iv_cashier, 2);
        sViewsWithIds.put(R.id.iv_doorstep, 3);
        sViewsWithIds.put(R.id.iv_store, 4);
        sViewsWithIds.put(R.id.tv_nature, 5);
        sViewsWithIds.put(R.id.et_shopName, 6);
        sViewsWithIds.put(R.id.iv_refreshShop, 7);
        sViewsWithIds.put(R.id.tv_area, 8);
        sViewsWithIds.put(R.id.ll_terminal_sn, 9);
        sViewsWithIds.put(R.id.et_terminal_no, 10);
        sViewsWithIds.put(R.id.iv_scan, 11);
        sViewsWithIds.put(R.id.btn_bind, 12);
    }

    public FragmentSmallMicroShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one; a new slot beyond 12 needs this count raised or
        // mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSmallMicroShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.et_terminal_no maps to slot 10, so bindings[10] is cast to EditText
        // and becomes etTerminalNo. The arguments follow the parent constructor's order, not slot
        // order.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[12]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (com.priribex.baselib.view.common.PressImageView) bindings[2]
            , (com.priribex.baselib.view.common.PressImageView) bindings[3]
            , (com.priribex.baselib.view.common.PressImageView) bindings[7]
            , (com.priribex.baselib.view.common.PressImageView) bindings[11]
            , (com.priribex.baselib.view.common.PressImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.priribex.baselib.view.common.PressTextView) bindings[8]
            , (com.priribex.baselib.view.common.PressTextView) bindings[5]
            );
        // Clears the root's layout tag; setRootTag then records this binding on the root so a
        // lookup by view finds it.
        this.llMain.setTag(null);
        setRootTag(root);
        // Forces one executeBindings pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit replaces the all-ones initializer, which ran after super()
                // returned.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no expressions to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
