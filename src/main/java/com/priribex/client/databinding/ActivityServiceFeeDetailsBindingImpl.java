/*
 * Fills the fee details binding by walking the inflated tree once. mapBindings uses the
 * eleven-entry id table to put each view into a 12-slot array. The private constructor then casts
 * each slot into the parent's typed fields. The class has no variables and no observed fields, so
 * the dirty-flag cycle (invalidateAll, requestRebind, executeBindings) only sets and clears one
 * bit.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityServiceFeeDetailsBindingImpl extends ActivityServiceFeeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 11 in the order the table lists them. Slot 0 is held for the root
        // LinearLayout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.tv_fee_amount, 3);
        sViewsWithIds.put(R.id.tv_rule_desc, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.progressChartView, 6);
        sViewsWithIds.put(R.id.tv_compliance_periods, 7);
        sViewsWithIds.put(R.id.tv_no_compliance_periods, 8);
        sViewsWithIds.put(R.id.tv_withdrawal_balance, 9);
        sViewsWithIds.put(R.id.tv_apply_withdrawal, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServiceFeeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots means the root plus 11 ids. The highest slot, 11, belongs to recyclerView. If
        // an id is added to the table without raising this count, the lookup goes out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityServiceFeeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, so slot numbers jump around. For
        // example, the fifth argument tvApplyWithdrawal is slot 10 and the sixth,
        // tvCompliancePeriods, is slot 7.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.priribex.client.view.ProgressChartView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root so that bind() or DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        // Sets bit 0 and requests a pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so 0x1 means everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed. Reads and writes share the instance
            // lock, so a frame callback sees a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 local fields there is nothing to report as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are bound by expression, so the pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
