/*
 * Takes the offline payment screen's eleven identified views and its LinearLayout root from the
 * inflated tree and passes them to the parent's typed fields. A static table numbers the views,
 * and mapBindings fills an array by those numbers. The private constructor reads each slot, then
 * tags the root and asks for a first rebind. The layout binds no variables, so the only state
 * after construction is the dirty flag.
 */
package com.priribex.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priribex.client.R;

public class ActivityOfflinePayBindingImpl extends ActivityOfflinePayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets one slot from 1 to 11; slot 0 is read below as the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.tv_payAmount, 3);
        sViewsWithIds.put(R.id.tv_comName, 4);
        sViewsWithIds.put(R.id.tv_comAccount, 5);
        sViewsWithIds.put(R.id.tv_bank, 6);
        sViewsWithIds.put(R.id.et_payName, 7);
        sViewsWithIds.put(R.id.et_payAccount, 8);
        sViewsWithIds.put(R.id.et_payPhone, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityOfflinePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOfflinePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: etPayAccount comes from slot 8, etPayName
        // from 7 and etPayPhone from 9, matching et_payAccount, et_payName and et_payPhone in the
        // table.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (com.priribex.baselib.view.common.PressTextView) bindings[6]
            , (com.priribex.baselib.view.common.PressTextView) bindings[5]
            , (com.priribex.baselib.view.common.PressTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.priribex.baselib.view.common.PressTextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag on the root is cleared before this binding is recorded on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first rebind.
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
        // No variable is stored for any id; the method reports true for every input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
