/*
 * Concrete binding for activity_qualification_supplement. Its constructor collects the root and
 * twenty-two id-bearing views into a 23-slot array in one pass, then casts each slot into the
 * matching parent field. It then stores itself on the root and marks itself dirty. The layout has
 * no variables or expressions, so executeBindings only clears the dirty flag. setVariable reports
 * any id as set, and onFieldChange reports no change.
 */
package com.priribex.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityQualificationSupplementBindingImpl extends ActivityQualificationSupplementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the indexes into the array that mapBindings returns. Slot 0 is the root
        // LinearLayout and the last id takes 22, so the array size must be 23. A view added to the
        // layout needs a new slot here, a larger size and a cast in the constructor.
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
        sViewsWithIds.put(R.id.llBusinessInfoImage, 11);
        sViewsWithIds.put(R.id.iv_cashier, 12);
        sViewsWithIds.put(R.id.iv_doorstep, 13);
        sViewsWithIds.put(R.id.iv_store, 14);
        sViewsWithIds.put(R.id.llNature, 15);
        sViewsWithIds.put(R.id.tvNature, 16);
        sViewsWithIds.put(R.id.llShopName, 17);
        sViewsWithIds.put(R.id.etShopName, 18);
        sViewsWithIds.put(R.id.iv_refreshShop, 19);
        sViewsWithIds.put(R.id.llArea, 20);
        sViewsWithIds.put(R.id.tvArea, 21);
        sViewsWithIds.put(R.id.btn_commit, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQualificationSupplementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before the private constructor runs, because super() receives views
        // read from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityQualificationSupplementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes jump around because arguments follow the parent's alphabetical parameter
        // order. For example, iv_front is put in slot 5, so bindings[5] is cast to PressImageView
        // and passed sixth, where the parent stores it as ivFront. Pairing a slot with the wrong
        // position of the same type would compile but attach the wrong view.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (com.priribex.baselib.view.common.PressImageView) bindings[6]
            , (com.priribex.baselib.view.common.PressImageView) bindings[12]
            , (com.priribex.baselib.view.common.PressImageView) bindings[13]
            , (com.priribex.baselib.view.common.PressImageView) bindings[5]
            , (com.priribex.baselib.view.common.PressImageView) bindings[9]
            , (com.priribex.baselib.view.common.PressImageView) bindings[19]
            , (com.priribex.baselib.view.common.PressImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root for later
        // bind() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and requests the first rebind.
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
            // Any nonzero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
