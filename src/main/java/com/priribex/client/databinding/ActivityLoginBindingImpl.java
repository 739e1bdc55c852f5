/*
 * Fills the login screen's view fields from an inflated tree and keeps a dirty flag that schedules
 * one empty rebind. mapBindings puts each view with an id at the slot given by sViewsWithIds, with
 * the root at slot 0, and the private constructor casts the slots in the order the superclass
 * constructor expects. Here the root is llMain itself, so no separate root field is kept and
 * llMain is the view whose tag is cleared. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eleven ids take slots 1 to 11, and with the root at slot 0 that gives the array size
        // of 12 used below.
        sViewsWithIds.put(R.id.et_mobile, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.ll_remember, 3);
        sViewsWithIds.put(R.id.rb_remember, 4);
        sViewsWithIds.put(R.id.tv_forgetPassWord, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.tv_register, 7);
        sViewsWithIds.put(R.id.ll_protocol, 8);
        sViewsWithIds.put(R.id.rb_protocol, 9);
        sViewsWithIds.put(R.id.tv_service_agreement, 10);
        sViewsWithIds.put(R.id.tv_privacy_policy, 11);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btn_login was put at slot 6 and is the first
        // argument, while slot 0, the root, goes in fourth place as llMain.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[6]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[1]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (com.priribex.baselib.view.common.PressTextView) bindings[5]
            , (com.priribex.baselib.view.common.PressTextView) bindings[11]
            , (com.priribex.baselib.view.common.PressTextView) bindings[7]
            , (com.priribex.baselib.view.common.PressTextView) bindings[10]
            );
        // llMain is slot 0, the root; clearing its tag and then tagging the root with this binding
        // lets a later bind on the same view return this instance.
        this.llMain.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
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
        // Nothing is stored, and every id is reported as set.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
