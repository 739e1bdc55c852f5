/*
 * Fills the fields of ActivityBfSignBinding by scanning the inflated tree once, then runs a
 * dirty-flag cycle that has no expressions to evaluate. The public constructor builds an
 * eleven-slot array through mapBindings, using the ID-to-slot table below. The private constructor
 * casts each slot into its field. At the end of construction, invalidateAll marks the binding
 * dirty and requests a rebind, and the resulting executeBindings only clears the flag.
 */
package com.priribex.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public class ActivityBfSignBindingImpl extends ActivityBfSignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each view ID maps to a slot in the array that mapBindings returns. Slot 0 is always the
    // root, so ten IDs plus the root give the count of 11 passed in the public constructor.
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.ll_main, 2);
    sViewsWithIds.put(R.id.tv_msg, 3);
    sViewsWithIds.put(R.id.et_phoneNum, 4);
    sViewsWithIds.put(R.id.et_code, 5);
    sViewsWithIds.put(R.id.tv_getCode, 6);
    sViewsWithIds.put(R.id.ll_agreement, 7);
    sViewsWithIds.put(R.id.rb_protocol, 8);
    sViewsWithIds.put(R.id.tv_agreement_content, 9);
    sViewsWithIds.put(R.id.btn_next, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootView;

  public ActivityBfSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityBfSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, btnNext is
    // passed first but reads slot 10, and tvMsg is passed last but reads slot 3. An added view
    // needs its cast placed at the matching parameter position.
    super(bindingComponent, root, 0
        , (com.priribex.baselib.view.common.PressButton) bindings[10]
        , (com.priribex.baselib.view.common.OperationEditText) bindings[5]
        , (com.priribex.baselib.view.common.OperationEditText) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RadioButton) bindings[8]
        , (com.priribex.client.view.TitleView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (com.priribex.baselib.view.common.PressTextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    // Empties the root's plain view tag; setRootTag then records this binding on the root view so
    // later lookups on that view can find it.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Setting the flag inside the lock before requestRebind means hasPendingBindings reports true
    // until executeBindings clears it.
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
