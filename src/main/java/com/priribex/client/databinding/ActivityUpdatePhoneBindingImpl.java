/*
 * Builds the concrete binding for activity_update_phone by collecting its views once and handing
 * them to the abstract parent. The static block assigns each view id a slot from 1 to 23.
 * mapBindings walks the root tree into a 24-slot array, with slot 0 holding the root LinearLayout,
 * and the private constructor casts each slot to the type of its field. There are no variables or
 * observed fields, so the only changing state is mDirtyFlags: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. These methods hold the lock on this binding whenever they touch the flags.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityUpdatePhoneBindingImpl extends ActivityUpdatePhoneBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup table from view id to slot index. Slot 0 is not listed because the root fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.titleView maps to slot 1, which the constructor casts to TitleView and
        // passes as titleView.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.ll_firstStep, 3);
        sViewsWithIds.put(R.id.rl_phone, 4);
        sViewsWithIds.put(R.id.rl_phone_no, 5);
        sViewsWithIds.put(R.id.ll_canGetCode, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.tv_getCode, 9);
        sViewsWithIds.put(R.id.btn_oldNext, 10);
        sViewsWithIds.put(R.id.ll_inputNewPass, 11);
        sViewsWithIds.put(R.id.newPhone, 12);
        sViewsWithIds.put(R.id.et_overCode, 13);
        sViewsWithIds.put(R.id.tv_overGetCode, 14);
        sViewsWithIds.put(R.id.btn_over, 15);
        sViewsWithIds.put(R.id.ll_setAppPass, 16);
        sViewsWithIds.put(R.id.et_loginPass, 17);
        sViewsWithIds.put(R.id.btn_checkLoginPass, 18);
        sViewsWithIds.put(R.id.ll_checkCardInfo, 19);
        sViewsWithIds.put(R.id.tv_bankName, 20);
        sViewsWithIds.put(R.id.et_bankNum, 21);
        sViewsWithIds.put(R.id.et_idCardNum, 22);
        // 23 is the highest slot, which is why the constructor asks mapBindings for 24 slots.
        sViewsWithIds.put(R.id.btn_nextBankInfo, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 24 must stay one more than the largest index in sViewsWithIds. A higher index
     * would fall outside the array.
     */
    public ActivityUpdatePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read out of order so they match the parent's alphabetical parameter list. For
     * example, bindings[18] holds btn_checkLoginPass and becomes the first argument,
     * btnCheckLoginPass. The 0 observed-field count agrees with onFieldChange always returning
     * false.
     */
    private ActivityUpdatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[18]
            , (com.priribex.baselib.view.common.PressButton) bindings[23]
            , (com.priribex.baselib.view.common.PressButton) bindings[10]
            , (com.priribex.baselib.view.common.PressButton) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (com.priribex.baselib.view.common.PressTextView) bindings[9]
            , (com.priribex.baselib.view.common.PressTextView) bindings[14]
            );
        // The parent has no field for the root LinearLayout in slot 0, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is no longer needed once the array has been built, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups through that view return this
        // same object.
        setRootTag(root);
        // Runs last, after every field is set, so that the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the only flag. Assigning it replaces whatever was pending rather than
                // adding to it.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks the base class to schedule a call to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flags are 1, so the result is true. After executeBindings
            // they are 0, so it is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the argument is ignored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, since there is no variable to write into the
            // views. This ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
