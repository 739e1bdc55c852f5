/*
 * Concrete binding for adapter_device_list that finds each view with an id in the inflated
 * hierarchy and passes it to the abstract parent. The static id table sends each view id to a
 * fixed slot in an Object array, mapBindings fills those slots, and the private constructor casts
 * each slot into the parent's fields. A long dirty flag, guarded by synchronized(this), records
 * whether a rebind is pending; executeBindings only clears it and writes no value to any view.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class AdapterDeviceListBindingImpl extends AdapterDeviceListBinding {

  /**
   * No included layouts, so mapBindings has no include tags to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root view, so the thirteen ids take slots 1 to 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.iv_type, 2);
    sViewsWithIds.put(R.id.tv_shop_name, 3);
    sViewsWithIds.put(R.id.tv_short_name, 4);
    sViewsWithIds.put(R.id.tv_business_scope, 5);
    sViewsWithIds.put(R.id.tv_device_type, 6);
    sViewsWithIds.put(R.id.tv_device_sn, 7);
    sViewsWithIds.put(R.id.iv_unbind, 8);
    sViewsWithIds.put(R.id.tv_bind, 9);
    sViewsWithIds.put(R.id.ll_store_manager, 10);
    sViewsWithIds.put(R.id.btn_add_store, 11);
    sViewsWithIds.put(R.id.btn_update_name, 12);
    sViewsWithIds.put(R.id.btn_change_store, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AdapterDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the root slot plus 13 id slots; for example, the view with R.id.tv_shop_name ends up
    // in bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AdapterDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots reach the parent in its parameter order, not in slot order: bindings[11] becomes
    // btnAddStore, bindings[13] btnChangeStore and bindings[12] btnUpdateName.
    super(bindingComponent, root, 0
        , (com.priribex.baselib.view.common.PressTextView) bindings[11]
        , (com.priribex.baselib.view.common.PressTextView) bindings[13]
        , (com.priribex.baselib.view.common.PressTextView) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.priribex.baselib.view.common.PressImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (com.priribex.baselib.view.common.PressTextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag on the root before setRootTag records this binding on the root view, so
    // a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // By now the field initializer has set mDirtyFlags to all ones; this call replaces that with
    // 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because nothing in this binding tracks variables or observed fields.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work from the moment of construction or invalidateAll until
        // executeBindings has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the only work done here; no view contents are set.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, since no observed field is registered (the local field count is 0).
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
