/*
 * Concrete binding for activity_enterprise_auth. It maps the root and twenty ID-bearing views in
 * one walk of the tree and passes those views to the superclass in that class's parameter order. A
 * single dirty flag links the other methods. The constructor's call to invalidateAll sets the flag
 * and requests a rebind, hasPendingBindings reports whether the flag is set, and executeBindings
 * clears it. No variables or observable fields are declared, so no view is ever written to. The
 * layout IDs are read from the client package's R class.
 */
package com.priribex.rtf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priribex.client.R;

public class ActivityEnterpriseAuthBindingImpl extends ActivityEnterpriseAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // IDs are numbered from 1 because slot 0 of the bindings array holds the root
        // LinearLayout.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.ll_inputInfo, 3);
        sViewsWithIds.put(R.id.et_shopName, 4);
        sViewsWithIds.put(R.id.et_zhiZhaoName, 5);
        sViewsWithIds.put(R.id.et_zhiZhao, 6);
        sViewsWithIds.put(R.id.tv_startTime, 7);
        sViewsWithIds.put(R.id.tv_endTime, 8);
        sViewsWithIds.put(R.id.et_mobile, 9);
        sViewsWithIds.put(R.id.tv_area, 10);
        sViewsWithIds.put(R.id.et_address, 11);
        sViewsWithIds.put(R.id.et_jieShao, 12);
        sViewsWithIds.put(R.id.iv_picZhiZhao, 13);
        sViewsWithIds.put(R.id.iv_picSYT, 14);
        sViewsWithIds.put(R.id.iv_picMTZ, 15);
        sViewsWithIds.put(R.id.iv_picHJZ, 16);
        sViewsWithIds.put(R.id.rl_network, 17);
        sViewsWithIds.put(R.id.checkBox, 18);
        sViewsWithIds.put(R.id.tv_network_protocol, 19);
        sViewsWithIds.put(R.id.btn_commit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnterpriseAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 21 is the root plus the twenty IDs above; a slot whose ID is not found in
        // the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's alphabetical parameters, not the slot numbers. For
        // example, btnCommit gets bindings[20], checkBox gets bindings[18], etAddress gets
        // bindings[11] and tvStartTime gets bindings[7].
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[20]
            , (com.priribex.baselib.view.common.PressImageView) bindings[18]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[11]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[12]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[9]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[4]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[6]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[5]
            , (com.priribex.baselib.view.common.PressImageView) bindings[16]
            , (com.priribex.baselib.view.common.PressImageView) bindings[15]
            , (com.priribex.baselib.view.common.PressImageView) bindings[14]
            , (com.priribex.baselib.view.common.PressImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (com.priribex.baselib.view.common.PressTextView) bindings[10]
            , (com.priribex.baselib.view.common.PressTextView) bindings[8]
            , (com.priribex.baselib.view.common.PressTextView) bindings[19]
            , (com.priribex.baselib.view.common.PressTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first frame runs executeBindings, which in this class only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because the layout has no variables, so any rebind means
                // rebinding everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this returns true even before invalidateAll
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, no change notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock so that a concurrent invalidateAll is not lost
            // halfway through.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
