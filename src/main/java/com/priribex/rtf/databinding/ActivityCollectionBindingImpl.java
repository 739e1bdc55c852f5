/*
 * Concrete binding for activity_collection. The constructor lets the library walk the inflated
 * tree into a seventeen-slot array, passes slots 1 to 16 to the superclass fields and keeps slot 0
 * as the root LinearLayout. No variables or observable fields are bound, so executeBindings has
 * nothing to apply. The dirty flag is one bit that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the instance lock.
 */
package com.priribex.rtf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.rtf.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order in which the ids are put here, not the digits in their names:
        // inpu1 to inpu9 take slots 4 to 12, and inpu0 takes slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.inpu1, 4);
        sViewsWithIds.put(R.id.inpu2, 5);
        sViewsWithIds.put(R.id.inpu3, 6);
        sViewsWithIds.put(R.id.inpu4, 7);
        sViewsWithIds.put(R.id.inpu5, 8);
        sViewsWithIds.put(R.id.inpu6, 9);
        sViewsWithIds.put(R.id.inpu7, 10);
        sViewsWithIds.put(R.id.inpu8, 11);
        sViewsWithIds.put(R.id.inpu9, 12);
        sViewsWithIds.put(R.id.inpu0, 13);
        sViewsWithIds.put(R.id.input, 14);
        sViewsWithIds.put(R.id.pl_delete, 15);
        sViewsWithIds.put(R.id.tv_payment, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the 16 ids above plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is inpu0, the first constructor parameter, and the next nine arguments are slots
        // 4 to 12 for inpu1 to inpu9. A wrong index would put a digit view in the wrong field, or
        // fail the cast when the types differ.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[13]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[4]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[5]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[6]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[7]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[8]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[9]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[10]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[11]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.priribex.baselib.view.common.PressFrameLayout) bindings[15]
            , (com.priribex.rtf.view.TitleView) bindings[1]
            , (com.priribex.baselib.view.MediumBoldTextView) bindings[3]
            , (com.priribex.baselib.view.common.PressTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag on the root before setRootTag records this binding there.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // No variables are declared, so nothing is stored and any id gets true back.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
