/*
 * Fills ActivityNewQrCodeApplyBinding from a five-slot array that mapBindings builds from the
 * view-ID table, then runs the same dirty-flag cycle with nothing to evaluate. The root
 * LinearLayout sits at slot 0 and is stored as llMain itself, so there is no separate root field.
 * invalidateAll at the end of construction marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityNewQrCodeApplyBindingImpl extends ActivityNewQrCodeApplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Four IDs plus the root at slot 0 give the count of 5 passed to mapBindings.
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.et_shopName, 2);
    sViewsWithIds.put(R.id.iv_refreshShop, 3);
    sViewsWithIds.put(R.id.btn_apply, 4);
  }

  public ActivityNewQrCodeApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityNewQrCodeApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.priribex.baselib.view.common.PressButton) bindings[4]
        , (com.priribex.baselib.view.common.OperationEditText) bindings[2]
        , (com.priribex.baselib.view.common.PressImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.priribex.client.view.TitleView) bindings[1]
        );
    // llMain is the root view, slot 0, so this clears the root's plain tag before setRootTag
    // records the binding on it.
    this.llMain.setTag(null);
    setRootTag(root);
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
