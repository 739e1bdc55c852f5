/*
 * Binds the thirteen views with ids in the register layout, including the input fields, the
 * protocol RadioButton and the register button, to the fields of ActivityRegisterBinding.
 * mapBindings walks the root once and places each view in the slot named by the static table. The
 * private constructor then casts the slots into the superclass constructor's parameter order. The
 * class holds no bound values: a dirty flag, set by invalidateAll and cleared by executeBindings
 * under the instance lock, is its only changing state, and hasPendingBindings reports it.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids occupy slots 1 to 13, and slot 0 is the root LinearLayout, so mapBindings
        // is asked for an array of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.tv_welcomeTips, 3);
        sViewsWithIds.put(R.id.et_mobile, 4);
        // et_code is given slot 5 and is later cast to a plain EditText, while the neighbouring
        // inputs in slots 4, 7 and 8 are cast to OperationEditText.
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tv_getCode, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.et_inviteCode, 8);
        sViewsWithIds.put(R.id.ll_protocol, 9);
        sViewsWithIds.put(R.id.rb_protocol, 10);
        sViewsWithIds.put(R.id.tv_service_agreement, 11);
        sViewsWithIds.put(R.id.tv_privacy_policy, 12);
        sViewsWithIds.put(R.id.btn_register, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers. For example,
        // btn_register sits in slot 13 but is passed first as a PressButton, and tv_welcomeTips in
        // slot 3 comes last as a TextView. Reordering these lines without changing the superclass
        // would assign views to the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[8]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[4]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (com.priribex.baselib.view.common.PressTextView) bindings[6]
            , (com.priribex.baselib.view.common.PressTextView) bindings[12]
            , (com.priribex.baselib.view.common.PressTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding, so the root carries
        // the binding rather than its earlier tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so the whole binding is either dirty or not, and there is no
                // per-view invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist because sIncludes is null, so this flag alone decides the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing; the views are not affected.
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
            // Resetting the flag under the same lock as invalidateAll prevents a flag set during a
            // rebind from being wiped out before that rebind starts.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
