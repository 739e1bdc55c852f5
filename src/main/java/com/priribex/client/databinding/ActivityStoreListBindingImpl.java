/*
 * Concrete binding for activity_store_list. Its constructor locates the twenty identified views
 * plus the root in one pass over the tree and hands them to the abstract parent in its parameter
 * order. No variables or observables are declared, so mDirtyFlags only tracks whether the initial
 * binding pass is still pending, and executeBindings merely clears it. The constructor,
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityStoreListBindingImpl extends ActivityStoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the twenty ids take slots 1 to 20 in the order listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.ll_tab_all, 4);
        sViewsWithIds.put(R.id.tv_tab_all, 5);
        sViewsWithIds.put(R.id.line_tab_all, 6);
        sViewsWithIds.put(R.id.ll_tab_bind, 7);
        sViewsWithIds.put(R.id.tv_tab_bind, 8);
        sViewsWithIds.put(R.id.line_tab_bind, 9);
        sViewsWithIds.put(R.id.ll_tab_audit, 10);
        sViewsWithIds.put(R.id.tv_tab_audit, 11);
        sViewsWithIds.put(R.id.line_tab_audit, 12);
        sViewsWithIds.put(R.id.ll_tab_approved, 13);
        sViewsWithIds.put(R.id.tv_tab_approved, 14);
        sViewsWithIds.put(R.id.line_tab_approved, 15);
        sViewsWithIds.put(R.id.ll_tab_rejected, 16);
        sViewsWithIds.put(R.id.tv_tab_rejected, 17);
        sViewsWithIds.put(R.id.line_tab_rejected, 18);
        sViewsWithIds.put(R.id.smartRefreshLayout, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is the root slot plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must agree with sViewsWithIds. For example, R.id.btn_search is at 3, so
        // bindings[3] becomes btnSearch, and R.id.line_tab_approved is at 15, so bindings[15]
        // becomes lineTabApproved, the third argument.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.EditText) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 holds the root LinearLayout; its tag is cleared once mapping is complete.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Runs after all fields are assigned and turns the all-ones starting flags into 0x1,
        // marking one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so this marks the single pending pass; requestRebind
                // schedules executeBindings rather than running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is reported for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state only; there are no expressions whose results need writing
            // to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
