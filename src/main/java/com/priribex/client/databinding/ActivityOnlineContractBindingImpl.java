/*
 * Resolves the online contract screen's five identified views and its LinearLayout root from the
 * inflated tree for the parent's typed fields. The slot table drives mapBindings, and the private
 * constructor reads the slots, tags the root and schedules a first rebind. With no variables or
 * observed fields, rebinding only clears the dirty flag.
 */
package com.priribex.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priribex.client.R;

public class ActivityOnlineContractBindingImpl extends ActivityOnlineContractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5; slot 0 is read below as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.iv_code, 4);
        sViewsWithIds.put(R.id.iv_keep, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityOnlineContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parameter order: the ImageView from slot 4 (iv_code) comes first and the plain
        // View from slot 2 (view_line) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.priribex.baselib.view.common.PressImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 1 and requests the first rebind.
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
            // No variable is kept; true is returned for every input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a rebind just resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
