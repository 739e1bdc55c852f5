/*
 * Concrete binding for activity_collection that finds the layout's eighteen views in one
 * mapBindings pass and hands seventeen of them to the parent constructor. It keeps the root
 * LinearLayout for itself. A dirty-flag word drives the inherited rebind cycle: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 * setVariable stores nothing and onFieldChange never asks for work, so a binding pass only clears
 * the flag.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_tips_amount, 4);
        sViewsWithIds.put(R.id.input1, 5);
        sViewsWithIds.put(R.id.input2, 6);
        sViewsWithIds.put(R.id.input3, 7);
        sViewsWithIds.put(R.id.input4, 8);
        sViewsWithIds.put(R.id.input5, 9);
        sViewsWithIds.put(R.id.input6, 10);
        sViewsWithIds.put(R.id.input7, 11);
        sViewsWithIds.put(R.id.input8, 12);
        sViewsWithIds.put(R.id.input9, 13);
        // input0 is registered after input9, so its slot is 14, not 5; the constructor reads
        // bindings[14] for it.
        sViewsWithIds.put(R.id.input0, 14);
        sViewsWithIds.put(R.id.input, 15);
        sViewsWithIds.put(R.id.pl_delete, 16);
        sViewsWithIds.put(R.id.tv_payment, 17);
    }
    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 ids mapped above. A smaller count would leave
        // table slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: input comes from slot
        // 15 first, and titleView from slot 1 in the middle. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[14]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[5]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[6]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[7]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[8]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[9]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[10]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[11]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[12]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.priribex.baselib.view.common.PressFrameLayout) bindings[16]
            , (TitleView) bindings[1]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[3]
            , (com.priribex.baselib.view.common.PressTextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on root, so a
        // later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the pending state is set from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because invalidation may come from any thread while
        // executeBindings clears the flag.
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value means a rebind is due.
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
            // Stores nothing and reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observers are registered, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag. After that, hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
