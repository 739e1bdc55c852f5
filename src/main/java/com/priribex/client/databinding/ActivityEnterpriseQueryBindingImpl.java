/*
 * Concrete binding for activity_enterprise_query, whose main container holds an included
 * header_enterprise_query layout. That included part has its own HeaderEnterpriseQueryBinding,
 * kept as a contained child. Invalidation, the pending check, the lifecycle owner and each binding
 * pass are all forwarded to that child. The header stays in step with this binding, even though
 * this binding itself binds no values.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public class ActivityEnterpriseQueryBindingImpl extends ActivityEnterpriseQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to six slots. setIncludes(1, ...) says the view in slot 1 holds an
        // include of header_enterprise_query whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"header_enterprise_query"},
            new int[] {2},
            new int[] {com.priribex.client.R.layout.header_enterprise_query});
        // The ids take slots 3 to 5, because slots 0 to 2 already hold the root, the container and
        // the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.tv_select_address, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.priribex.client.databinding.HeaderEnterpriseQueryBinding mboundView1;

    public ActivityEnterpriseQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the container, the included binding and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], the container holding the include, is passed as llMain; recyclerView comes
        // from slot 5 and titleView from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (TitleView) bindings[3]
            , (com.priribex.baselib.view.common.PressTextView) bindings[4]
            );
        // llMain carries a mapping tag because it holds the include, so its tag is cleared like
        // the root's.
        this.llMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds a binding object, not a view, as set up by setIncludes.
        this.mboundView1 = (com.priribex.client.databinding.HeaderEnterpriseQueryBinding) bindings[2];
        // Registers the header as a child, so the base class treats it as part of this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too; otherwise a full refresh would leave the header's pending
        // state as it was.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's flag or the header has any.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Runs the header's pending bindings within this pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(mboundView1);
    }
}
