/*
 * Connects the settlement screen's inflated view tree to the typed view fields of its parent
 * binding, and tracks whether a rebind is due. A static table gives each view id an array slot.
 * mapBindings fills an array by those slots, and the private constructor hands the slots to the
 * parent. The layout has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.priribex.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priribex.client.R;

public class ActivityMerchantSettlementBindingImpl extends ActivityMerchantSettlementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 6 in the array that mapBindings returns; slot 0 is not in the table
        // and is read below as the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.ll_tab_layout, 3);
        sViewsWithIds.put(R.id.tv_small_micro, 4);
        sViewsWithIds.put(R.id.tv_enterprise, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMerchantSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root plus the six ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order, so the
        // FrameLayout from slot 6 (fragment_container) comes first. A local field count of 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (com.priribex.baselib.view.common.PressTextView) bindings[5]
            , (com.priribex.baselib.view.common.PressTextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared first; then this binding is recorded on the root view, so a
        // later bind on that view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of the flags with 1 and schedules a first rebind.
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
            // The id and value are not stored; any input gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
