/*
 * Reads the views of a layout holding a title, a nested scroll view, two image views, three edit
 * texts, two text views and a button. It maps them into an 11-slot array and passes them to
 * ActivityRealNameBinding. The constructor calls mapBindings with a static id-to-slot table, casts
 * each slot to its view type, tags the root, then marks itself dirty. After that only a dirty flag
 * moves: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. No view
 * is written during a rebind.
 */
package com.priribex.rtf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityRealNameBindingImpl extends ActivityRealNameBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left for the root LinearLayout and the ten ids take slots 1 to 10, which is
        // why mapBindings gets a size of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.iv_front, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_idCard, 6);
        sViewsWithIds.put(R.id.et_shopName, 7);
        sViewsWithIds.put(R.id.tv_nature, 8);
        sViewsWithIds.put(R.id.tv_area, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRealNameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.btn_next maps to 10, so bindings[10] is cast to PressButton and becomes
        // the first view argument of the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameter order exactly. A cast
        // that disagrees with the view found at that slot throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
                , (com.priribex.baselib.view.common.PressButton) bindings[10]
                , (com.priribex.baselib.view.common.OperationEditText) bindings[6]
                , (com.priribex.baselib.view.common.OperationEditText) bindings[5]
                , (com.priribex.baselib.view.common.OperationEditText) bindings[7]
                , (com.priribex.baselib.view.common.PressImageView) bindings[4]
                , (com.priribex.baselib.view.common.PressImageView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.priribex.client.view.TitleView) bindings[1]
                , (com.priribex.baselib.view.common.PressTextView) bindings[9]
                , (com.priribex.baselib.view.common.PressTextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so the same view can
        // be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows the flags to 1
        // before requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag value means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and keeps nothing, so the caller always sees true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field change is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; after this hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
