/*
 * Declares typed view fields for the activity_forget_password layout and the static factories that
 * produce a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_forget_password, and each bind overload wraps a view that was inflated
 * elsewhere. Overloads that take no component fill in DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the concrete views through the protected constructor, and the fields are
 * final, so they never change after that.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.OperationEditText;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnCommit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final OperationEditText etMobile;

  @NonNull
  public final OperationEditText etNewPass;

  @NonNull
  public final OperationEditText etSurePass;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final PressTextView tvGetCode;

  /**
   * The views arrive in alphabetical order of field name, from btnCommit to tvGetCode, not in
   * layout order. A subclass must pass each view in the matching position.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PressButton btnCommit, EditText etCode, OperationEditText etMobile,
      OperationEditText etNewPass, OperationEditText etSurePass, LinearLayout llMain,
      TitleView titleView, PressTextView tvGetCode) {
    // _localFieldCount is the number of observable fields the superclass watches; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etNewPass = etNewPass;
    this.etSurePass = etSurePass;
    this.llMain = llMain;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is attached to nothing, and LayoutInflater applies no
    // parent layout params to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_forget_password instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
