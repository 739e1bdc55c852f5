package com.priribex.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priribex.client.R;

/**
 * Creates the activity_add_magnetic binding. mapBindings scans the root for the eleven views with
 * ids, plus the root itself, and stores them in a twelve-slot array that the private constructor
 * unpacks into the parent's fields. No variables or observed fields are declared, so binding state
 * is a single dirty flag. invalidateAll sets that flag, executeBindings clears it, and
 * hasPendingBindings reports it. The constructor ends by invalidating, so one rebind is requested
 * as soon as the binding exists.
 */
public class ActivityAddMagneticBindingImpl extends ActivityAddMagneticBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 cover the named views and slot 0 stays for the root, which gives the array
        // size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.credit1_et_name, 3);
        sViewsWithIds.put(R.id.photo_id_info, 4);
        sViewsWithIds.put(R.id.credit1_et_personid, 5);
        sViewsWithIds.put(R.id.credit1_et_cardno, 6);
        sViewsWithIds.put(R.id.photo_bank_info, 7);
        sViewsWithIds.put(R.id.credit1_et_phoneNo, 8);
        sViewsWithIds.put(R.id.credit1_et_vercode, 9);
        sViewsWithIds.put(R.id.tv_getCode, 10);
        sViewsWithIds.put(R.id.btn_commit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddMagneticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddMagneticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot set in the static table. For example, credit1_et_cardno was put
        // at 6, so bindings[6] becomes credit1EtCardno, the second argument.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[11]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[6]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[3]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[5]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.priribex.baselib.view.common.PressImageView) bindings[7]
            , (com.priribex.baselib.view.common.PressImageView) bindings[4]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (com.priribex.baselib.view.common.PressTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since executeBindings updates no view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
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
        // Clears the flag only; no view is written because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
