/*
 * Binds the update-phone layout. The public constructor has mapBindings fill a 24-slot array,
 * where slot 0 is the root LinearLayout and slots 1–23 are the views registered in the static
 * table. The private constructor casts these slots into ActivityUpdatePhoneBinding's alphabetical
 * parameter order, not the slot order. From then on, the only state is mDirtyFlags. invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it, all under the instance lock,
 * and none of them touches a view.
 */
package com.priribex.rtf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.rtf.R;

public class ActivityUpdatePhoneBindingImpl extends ActivityUpdatePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // The table maps each resource id to its slot in the bindings array. The numbering starts
        // at 1 because slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        // Slots follow the order in which these ids are listed. ll_firstStep is slot 3 and the
        // later groups follow from slot 11, slot 16 and slot 19.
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
        // This is the highest slot, 23, and it sets the array size used in the public constructor.
        sViewsWithIds.put(R.id.btn_nextBankInfo, 23);
    }

    public ActivityUpdatePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is one root slot plus id slots 1 through 23. Registering another id needs
        // this raised to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityUpdatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is btnCheckLoginPass from slot 18, and the last is tvOverGetCode from
        // slot 14. etCode uses slot 8 and etOverCode uses slot 13. Because both are EditText,
        // exchanging these casts would still run, but each field would hold the other view.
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
                , (com.priribex.rtf.view.TitleView) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (com.priribex.baselib.view.common.PressTextView) bindings[9]
                , (com.priribex.baselib.view.common.PressTextView) bindings[14]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's inflation tag, so later tag reads on this view return null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer has already set every flag bit. This call leaves only 0x1 set and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares the instance lock with hasPendingBindings and executeBindings, which read
                // and reset the same field.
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
        // Stores neither argument and reports every variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind writes no views. Resetting the flags to 0 is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
