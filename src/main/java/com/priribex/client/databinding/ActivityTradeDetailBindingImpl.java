/*
 * Binds the trade detail screen's layout. The public constructor walks the inflated tree once with
 * mapBindings, which fills a 17-slot array: slot 0 holds the root LinearLayout and slots 1–16 hold
 * the views whose resource ids appear in the static table. The private constructor casts those
 * slots and hands them to ActivityTradeDetailBinding. After that, the binding keeps only
 * mDirtyFlags as state. invalidateAll, hasPendingBindings and executeBindings set, test and clear
 * that field under the instance lock, and executeBindings writes nothing to the views.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityTradeDetailBindingImpl extends ActivityTradeDetailBinding  {

    /**
     * Stays null because none of this layout's views is mapped as an included binding, so
     * mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Keys are view resource ids and values are their slots in the bindings array. The slots
        // start at 1 because slot 0 is kept for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.ll_main, 3);
        sViewsWithIds.put(R.id.tv_txnAmount, 4);
        sViewsWithIds.put(R.id.tv_channelName, 5);
        sViewsWithIds.put(R.id.tv_fee, 6);
        sViewsWithIds.put(R.id.tv_simFee, 7);
        sViewsWithIds.put(R.id.tv_txnState, 8);
        sViewsWithIds.put(R.id.tv_settleType, 9);
        sViewsWithIds.put(R.id.tv_orderNo, 10);
        sViewsWithIds.put(R.id.tv_merchantNo, 11);
        sViewsWithIds.put(R.id.tv_sn, 12);
        sViewsWithIds.put(R.id.tv_tradeTime, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.tv_lookBill, 15);
        sViewsWithIds.put(R.id.iv_bill, 16);
    }

    public ActivityTradeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is root slot 0 plus id slots 1 through 16. If a new id took slot 17, this
        // count would have to become 18 so that the array has room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityTradeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order. For
        // example, the first view argument is slot 16, which is registered for R.id.iv_bill, and
        // the fourth is slot 1, registered for R.id.titleView. The leading 0 is the number of
        // observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.priribex.client.view.TitleView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.priribex.baselib.view.common.PressTextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[14]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carries, so later tag reads on this view see null.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // The field initializer has already run after super(), so every bit of mDirtyFlags is set
        // at this point. This call narrows the flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with hasPendingBindings and executeBindings,
        // which read and clear the same field.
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
        // No variable is stored, and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count passed up is 0, so no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
