/*
 * Builds the merchant list row binding. A static table gives each view with an id a slot number.
 * The public constructor has mapBindings fill a 12-slot array from the inflated view tree. The
 * private constructor then casts those slots into the parent's view fields. The layout declares no
 * variables, so the flag methods only track whether a rebind is pending, and executeBindings only
 * clears that state.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class AdapterMerchantListBindingImpl extends AdapterMerchantListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them and looks only at the ids
        // below.
        sIncludes = null;
        // Each number is the array index that the private constructor later casts from. Slot 0
        // belongs to the root LinearLayout, so the eleven ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_payType, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_merchantName, 4);
        sViewsWithIds.put(R.id.tv_merchantNo, 5);
        sViewsWithIds.put(R.id.tv_singleAmount, 6);
        sViewsWithIds.put(R.id.tv_dayAmount, 7);
        sViewsWithIds.put(R.id.tv_settleType, 8);
        sViewsWithIds.put(R.id.line_tips, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.btn_auth, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterMerchantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root plus the eleven ids. A smaller count would leave the higher
        // slots that the casts below read unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterMerchantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the
        // PressTextView comes first from slot 11 and the ImageView second from slot 1. Changing
        // the order on either side puts a view into the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 always holds the root, which is kept here rather than in the parent because it
        // has no id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set all flag bits. It narrows the flags to bit 0x1
        // and schedules the first binding pass.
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
            // Any set bit means a pass is still owed. Reading under the lock matches the writers
            // in invalidateAll and executeBindings.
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
            // There are no expressions to evaluate, so a binding pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
