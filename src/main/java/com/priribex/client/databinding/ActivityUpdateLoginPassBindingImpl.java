/*
 * Binds the update-login-password layout. mapBindings fills a 7-slot array from the root view,
 * with slot 0 for the root LinearLayout and slots 1–6 for the id-bearing views. The private
 * constructor casts these slots into ActivityUpdateLoginPassBinding's parameter order. Afterwards,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the instance lock, because no variables or expressions are applied to the views.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityUpdateLoginPassBindingImpl extends ActivityUpdateLoginPassBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.et_oldPass, 3);
        sViewsWithIds.put(R.id.et_newPass, 4);
        sViewsWithIds.put(R.id.et_surePass, 5);
        sViewsWithIds.put(R.id.btn_commit, 6);
    }

    public ActivityUpdateLoginPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root slot plus id slots 1 through 6. It must grow together with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateLoginPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, btnCommit, takes slot 6, the slot registered for R.id.btn_commit.
        // etNewPass takes slot 4 and etOldPass takes slot 3. Because both are OperationEditText,
        // swapping these two casts would put each view into the other's field with no runtime
        // error.
        super(bindingComponent, root, 0
                , (com.priribex.baselib.view.common.PressButton) bindings[6]
                , (com.priribex.baselib.view.common.OperationEditText) bindings[4]
                , (com.priribex.baselib.view.common.OperationEditText) bindings[3]
                , (com.priribex.baselib.view.common.OperationEditText) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (com.priribex.client.view.TitleView) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's inflation tag so later tag reads on it see null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every bit of mDirtyFlags. This narrows the flags to
        // 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes to the flags share the instance lock with hasPendingBindings and
                // executeBindings.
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
        // Ignores both arguments and reports any variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated. Clearing the flags alone makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
