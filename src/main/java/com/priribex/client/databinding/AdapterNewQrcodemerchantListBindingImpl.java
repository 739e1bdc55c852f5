/*
 * Builds the binding for adapter_new_qrcodemerchant_list. A static table gives the eighteen views
 * with an id the slots 1 to 18. mapBindings fills a nineteen-slot array from the view tree, and
 * the private constructor casts the slots in the parent's parameter order. The layout declares no
 * variables, so the dirty flag only says whether a pass is pending, and executeBindings only
 * clears it.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class AdapterNewQrcodemerchantListBindingImpl extends AdapterNewQrcodemerchantListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings works only from the id table.
        sIncludes = null;
        // The slot numbers follow the order of the table, not the field names. The constructor
        // below must use these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_channelName, 1);
        sViewsWithIds.put(R.id.tv_activeState, 2);
        sViewsWithIds.put(R.id.btn_channelDefault, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.ll_ali, 6);
        sViewsWithIds.put(R.id.iv_aliIcon, 7);
        sViewsWithIds.put(R.id.tv_aliName, 8);
        sViewsWithIds.put(R.id.tv_aliMerno, 9);
        sViewsWithIds.put(R.id.btn_aliMernoCopy, 10);
        sViewsWithIds.put(R.id.ll_wx, 11);
        sViewsWithIds.put(R.id.iv_wxIcon, 12);
        sViewsWithIds.put(R.id.tv_wxName, 13);
        sViewsWithIds.put(R.id.tv_wxMerno, 14);
        sViewsWithIds.put(R.id.btn_wxMernoCopy, 15);
        sViewsWithIds.put(R.id.ll_limit, 16);
        sViewsWithIds.put(R.id.btn_limit, 17);
        sViewsWithIds.put(R.id.btn_applyNow, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterNewQrcodemerchantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the root in slot 0 plus slots 1 to 18. A lower count would leave the
        // highest slots, such as 18, unfilled for their casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterNewQrcodemerchantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters. For example, btnAliMernoCopy comes
        // first from slot 10 and btnApplyNow second from slot 18, and the last argument, vLine,
        // comes from slot 5. A slot number that disagrees with the table puts the wrong view in a
        // field or fails the cast.
        super(bindingComponent, root, 0
            , (com.priribex.baselib.view.common.PressTextView) bindings[10]
            , (com.priribex.baselib.view.common.PressTextView) bindings[18]
            , (com.priribex.baselib.view.common.PressTextView) bindings[3]
            , (com.priribex.baselib.view.common.PressTextView) bindings[17]
            , (com.priribex.baselib.view.common.PressTextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            );
        // The root LinearLayout is always in slot 0 and is kept here because it has no id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root so it can later be retrieved from that view.
        setRootTag(root);
        // By now the field initializer has set all bits. This sets only 0x1 and requests the first
        // pass.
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
            // Any nonzero value means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without keeping the value, as no variables exist for this
            // layout.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observed field change ever leads here with
        // work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view. The pass only resets the pending state under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
