/*
 * Concrete binding for fragment_small_micro. A static table maps 17 view ids to slots 1 to 17 of
 * an 18-slot array, and the base-class mapBindings walks the inflated tree to fill it, with slot 0
 * holding the root LinearLayout passed on as llMain. The private constructor then casts each slot
 * into the matching parent field. The layout has no variables or expressions, so the rebind cycle
 * tracks one dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class FragmentSmallMicroBindingImpl extends FragmentSmallMicroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Keys are view ids and values are array slots. An id not found in the tree leaves its
        // slot null, and casting null passes it straight into the parent field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_front, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_idCard, 4);
        sViewsWithIds.put(R.id.iv_frontBank, 5);
        sViewsWithIds.put(R.id.et_bankNum, 6);
        sViewsWithIds.put(R.id.et_bankName, 7);
        sViewsWithIds.put(R.id.et_phoneNum, 8);
        sViewsWithIds.put(R.id.ll_business_image, 9);
        sViewsWithIds.put(R.id.iv_cashier, 10);
        sViewsWithIds.put(R.id.iv_doorstep, 11);
        sViewsWithIds.put(R.id.iv_store, 12);
        sViewsWithIds.put(R.id.tv_nature, 13);
        sViewsWithIds.put(R.id.et_shopName, 14);
        sViewsWithIds.put(R.id.iv_refreshShop, 15);
        sViewsWithIds.put(R.id.tv_area, 16);
        sViewsWithIds.put(R.id.btn_next, 17);
    }

    public FragmentSmallMicroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one. Adding an id with a new slot means raising this
        // count too, or mapBindings would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSmallMicroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observed fields. For example, R.id.btn_next maps to 17 in the table, so
        // bindings[17] is cast to PressButton and becomes btnNext. The arguments follow the parent
        // constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[17]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[7]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[6]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[4]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[3]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[8]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[14]
            , (com.priribex.baselib.view.common.PressImageView) bindings[2]
            , (com.priribex.baselib.view.common.PressImageView) bindings[10]
            , (com.priribex.baselib.view.common.PressImageView) bindings[11]
            , (com.priribex.baselib.view.common.PressImageView) bindings[1]
            , (com.priribex.baselib.view.common.PressImageView) bindings[5]
            , (com.priribex.baselib.view.common.PressImageView) bindings[15]
            , (com.priribex.baselib.view.common.PressImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.priribex.baselib.view.common.PressTextView) bindings[16]
            , (com.priribex.baselib.view.common.PressTextView) bindings[13]
            );
        // Clears the tag the root carried for layout lookup; setRootTag then stores this binding
        // on the root so a later lookup from that view returns it.
        this.llMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked. The all-ones field
                // initializer runs after super() returns and is replaced here inside the
                // constructor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a clear made by executeBindings on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
