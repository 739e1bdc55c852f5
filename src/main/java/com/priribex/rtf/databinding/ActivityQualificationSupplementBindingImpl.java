/*
 * Concrete binding for activity_qualification_supplement. A static table assigns each view id a
 * slot. The public constructor asks mapBindings to fill an array of 18 slots from the inflated
 * tree, and the private constructor casts those slots into the parent's fields. With no variables
 * to bind, one dirty bit tracks whether a rebind is pending: it is set on invalidateAll and
 * cleared by executeBindings.
 */
package com.priribex.rtf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.rtf.R;

public class ActivityQualificationSupplementBindingImpl extends ActivityQualificationSupplementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed because it holds the root LinearLayout. The views with ids take
        // slots 1 through 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.ll_id_card_title, 3);
        sViewsWithIds.put(R.id.ll_id_card_content, 4);
        sViewsWithIds.put(R.id.iv_front, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ll_bank_title, 7);
        sViewsWithIds.put(R.id.ll_bank_content, 8);
        sViewsWithIds.put(R.id.iv_frontBank, 9);
        sViewsWithIds.put(R.id.tvBusinessInfoTitle, 10);
        sViewsWithIds.put(R.id.llBusinessInfoContent, 11);
        sViewsWithIds.put(R.id.llShopName, 12);
        sViewsWithIds.put(R.id.etShopName, 13);
        sViewsWithIds.put(R.id.lineShopName, 14);
        sViewsWithIds.put(R.id.llBusinessNature, 15);
        sViewsWithIds.put(R.id.tvNature, 16);
        sViewsWithIds.put(R.id.btn_commit, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQualificationSupplementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover index 0 for the root and indexes 1 to 17 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityQualificationSupplementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // ivBack comes from bindings[6] and ivFront from bindings[5], matching R.id.iv_back and
        // R.id.iv_front in the table.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (com.priribex.baselib.view.common.PressImageView) bindings[6]
            , (com.priribex.baselib.view.common.PressImageView) bindings[5]
            , (com.priribex.baselib.view.common.PressImageView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.priribex.rtf.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root for later
        // lookup through bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind, since no variable or field has its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id gets true and the value is dropped.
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
            // There are no expressions to evaluate, so a binding pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
