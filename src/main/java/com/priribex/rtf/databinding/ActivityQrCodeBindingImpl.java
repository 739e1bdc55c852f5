/*
 * Concrete binding for activity_qr_code. A static table gives each view that has an id a slot
 * number. The public constructor has mapBindings walk the inflated tree into an array of that many
 * slots, and the private constructor casts each slot into the matching field of the parent class.
 * The layout binds no variables, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.priribex.rtf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.rtf.R;

public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, which has no entry here, so the listed slots run from 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.ll_alipay, 3);
        sViewsWithIds.put(R.id.tv_aliStatus, 4);
        sViewsWithIds.put(R.id.tv_ali1, 5);
        sViewsWithIds.put(R.id.tv_ali2, 6);
        sViewsWithIds.put(R.id.tv_ali_type, 7);
        sViewsWithIds.put(R.id.line_alipay, 8);
        sViewsWithIds.put(R.id.tv_alipay_tips, 9);
        sViewsWithIds.put(R.id.btn_alipay_auth, 10);
        sViewsWithIds.put(R.id.ll_wechat, 11);
        sViewsWithIds.put(R.id.tv_wechatStatus, 12);
        sViewsWithIds.put(R.id.tv_weChat1, 13);
        sViewsWithIds.put(R.id.tv_weChat2, 14);
        sViewsWithIds.put(R.id.tv_wechatType, 15);
        sViewsWithIds.put(R.id.line_wechat, 16);
        sViewsWithIds.put(R.id.tv_wechat_tips, 17);
        sViewsWithIds.put(R.id.btn_wechat_auth, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one more than the highest slot, 18, so every listed view plus the
        // root at slot 0 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed. Each cast reads the slot the table assigned;
        // for example, btnAlipayAuth is bindings[10] because R.id.btn_alipay_auth maps to 10.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.RoundButton) bindings[10]
            , (com.priribex.baselib.view.common.RoundButton) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.priribex.rtf.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root, so that a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables or observed fields to
                // track separately.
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
        // No variables exist for this layout, so any id is answered with true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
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
