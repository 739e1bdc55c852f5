/*
 * Concrete binding for activity_dev. The constructor turns the inflated tree into a twelve-slot
 * array through the library's mapBindings, assigns slots 1 to 11 to the superclass fields and
 * keeps slot 0 as the root LinearLayout. The layout binds no variables, so the only state is a
 * one-bit dirty flag guarded by the instance lock. invalidateAll raises that flag, executeBindings
 * clears it and hasPendingBindings tests it.
 */
package com.priribex.rtf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.rtf.R;

public class ActivityDevBindingImpl extends ActivityDevBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a view id to a slot. Slot 0 is kept for the root, so the first id
        // starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.ll_addDev, 3);
        sViewsWithIds.put(R.id.et_termphyno, 4);
        sViewsWithIds.put(R.id.iv_scan, 5);
        sViewsWithIds.put(R.id.btn_add, 6);
        sViewsWithIds.put(R.id.ll_addedDev, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_devName, 10);
        sViewsWithIds.put(R.id.tv_termphyno, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDevBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the eleven ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDevBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of slot order to match the superclass parameters: btnAdd is slot
        // 6, etTermphyno slot 4, tvName slot 9 and tvDevName slot 10.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.priribex.baselib.view.common.PressImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.priribex.rtf.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Runs after every field is assigned and schedules the first rebind.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no bound expressions there is nothing to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
