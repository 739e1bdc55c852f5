/*
 * Builds the concrete binding for the open-QR-code layout. The static table assigns fourteen view
 * ids to slots 1 to 14 of the array that mapBindings fills from the root, and slot 0 holds the
 * root LinearLayout. The private constructor casts each slot to its view type and passes them to
 * the abstract superclass, sorted by field name. The layout has no variables or observed fields,
 * so binding work is limited to the single dirty flag: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it, all under the object's lock.
 */
package com.priribex.rtf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityOpenQrCodeBindingImpl extends ActivityOpenQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide which array entry each cast below reads; for example,
        // et_cardNum goes to slot 5 and et_phone to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_idCard, 4);
        sViewsWithIds.put(R.id.et_cardNum, 5);
        sViewsWithIds.put(R.id.iv_scan, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_selectTime, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.tv_selectType, 11);
        sViewsWithIds.put(R.id.iv_shouChi, 12);
        sViewsWithIds.put(R.id.iv_card, 13);
        sViewsWithIds.put(R.id.btn_sure, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOpenQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOpenQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's field-name order, so indices jump around: btnSure
        // reads slot 14, etCardNum slot 5, and etPhone slot 9. A mismatch with the table above
        // casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressButton) bindings[14]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[5]
            , (com.priribex.baselib.view.common.OperationEditText) bindings[9]
            , (com.priribex.baselib.view.common.PressImageView) bindings[13]
            , (com.priribex.baselib.view.common.PressImageView) bindings[6]
            , (com.priribex.baselib.view.common.PressImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.priribex.client.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.priribex.baselib.view.common.PressTextView) bindings[8]
            , (com.priribex.baselib.view.common.PressTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // The root must be a LinearLayout; any other root type fails this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, after its tag was cleared above.
        setRootTag(root);
        // Moves the dirty flags from all bits set (the field initializer) to 0x1 and schedules the
        // first rebind.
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
        // Accepts any variable id and reports it as set, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change notification ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
