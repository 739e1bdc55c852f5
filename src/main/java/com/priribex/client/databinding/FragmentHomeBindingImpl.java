/*
 * Builds FragmentHomeBinding from an inflated home layout. mapBindings places each view listed in
 * the id table into its numbered slot. The private constructor then casts the slots into the
 * parent's fields and keeps the root LinearLayout privately. The binding carries no variables or
 * expressions, so its dirty flag, set by invalidateAll and cleared by executeBindings, only
 * records whether a requested rebind has run.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the seventeen ids use slots 1 to 17 and the array size is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_shopName, 3);
        sViewsWithIds.put(R.id.iv_notice, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tv_sumAmount, 6);
        sViewsWithIds.put(R.id.tv_surplus, 7);
        sViewsWithIds.put(R.id.roundProgressBar, 8);
        sViewsWithIds.put(R.id.ll_face, 9);
        sViewsWithIds.put(R.id.ll_reportProgress, 10);
        sViewsWithIds.put(R.id.ll_merchant, 11);
        sViewsWithIds.put(R.id.ll_magnetic, 12);
        sViewsWithIds.put(R.id.ll_bill, 13);
        sViewsWithIds.put(R.id.ll_storeList, 14);
        sViewsWithIds.put(R.id.ll_wechatAuth, 15);
        sViewsWithIds.put(R.id.ll_alipayAuth, 16);
        sViewsWithIds.put(R.id.ll_drawRedEnvelopes, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters. banner is slot 5 and ivNotice
        // slot 4, then the rows run 16, 13, 17, 9 and onward, so each index must match both this
        // table and that order.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (com.priribex.baselib.view.common.PressImageView) bindings[4]
            , (com.priribex.baselib.view.common.PressLinearLayout) bindings[16]
            , (com.priribex.baselib.view.common.PressLinearLayout) bindings[13]
            , (com.priribex.baselib.view.common.PressLinearLayout) bindings[17]
            , (com.priribex.baselib.view.common.PressLinearLayout) bindings[9]
            , (com.priribex.baselib.view.common.PressLinearLayout) bindings[12]
            , (com.priribex.baselib.view.common.PressLinearLayout) bindings[11]
            , (com.priribex.baselib.view.common.PressLinearLayout) bindings[10]
            , (com.priribex.baselib.view.common.PressLinearLayout) bindings[14]
            , (com.priribex.baselib.view.common.PressLinearLayout) bindings[15]
            , (com.priribex.client.view.RoundProgressBar) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root has no id in the table, so it is kept here rather than exposed, and its mapping
        // tag is cleared next.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which hasPendingBindings reports
        // until it runs.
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
        boolean variableSet = true;
            // Returns true for any id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings. There are no views to
            // update, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
