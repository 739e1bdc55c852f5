/*
 * Populates ActivityDeviceChannelBinding by having mapBindings collect the tagged views of the
 * inflated tree into a twelve-slot array, which the private constructor casts field by field. Slot
 * 0 is the root LinearLayout, held in rootView. invalidateAll runs last in construction, setting
 * the dirty flag and scheduling a rebind. Since the layout has no variables or expressions, that
 * rebind only clears the flag.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityDeviceChannelBindingImpl extends ActivityDeviceChannelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 11 come from these IDs and slot 0 is the root, which is why 12 is passed as the
    // view count.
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

  public ActivityDeviceChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityDeviceChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order follows the superclass parameters rather than slot numbers. For example,
    // etTermphyno reads slot 4 and ivIcon reads slot 8, so positions must stay aligned when views
    // change.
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
        mDirtyFlags = 0x1L;
    }
    // The dirty value is written inside the lock before requestRebind, so a concurrent
    // hasPendingBindings call sees pending work until executeBindings resets it.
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
    // Accepts any variableId and reports success without keeping the value, because no variables
    // exist to assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false; with a local field count of 0 there are no observed fields whose changes could
    // trigger a rebind.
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
