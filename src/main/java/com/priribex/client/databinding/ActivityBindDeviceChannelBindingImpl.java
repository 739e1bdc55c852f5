/*
 * Supplies the fields of ActivityBindDeviceChannelBinding by walking the inflated tree once
 * through mapBindings and casting each slot of the resulting twelve-entry array. The static table
 * maps view IDs to array slots, and slot 0 holds the root LinearLayout, which is kept separately.
 * The constructor ends with invalidateAll, which sets a dirty flag and requests a rebind. With no
 * variables or expressions, executeBindings only resets that flag.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityBindDeviceChannelBindingImpl extends ActivityBindDeviceChannelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Eleven IDs plus the root at slot 0 give the size of 12 passed to mapBindings. A new entry
    // must raise that count.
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
  // views
  @NonNull
  private final android.widget.LinearLayout rootView;

  public ActivityBindDeviceChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityBindDeviceChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order comes from the superclass, not from slot numbers. For example, btnAdd is
    // first but reads slot 6, and tvDevName (slot 10) is passed before tvName (slot 9), so a cast
    // at the wrong position would hand a field the wrong view or throw.
    super(bindingComponent, root, 0
        , (com.priribex.baselib.view.common.PressButton) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (com.priribex.baselib.view.common.PressImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (com.priribex.client.view.TitleView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 0x1 under the lock before requestRebind keeps hasPendingBindings true until the
        // scheduled executeBindings sets the flag back to 0.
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
    // Returns true for any variableId without storing the value, because this binding declares no
    // variables to assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so no observed field can mark this binding dirty; the constructor
    // registers zero local fields.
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
