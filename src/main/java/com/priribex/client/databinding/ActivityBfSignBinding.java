/*
 * Exposes the views of the activity_bf_sign layout as final, non-null, typed fields, and offers
 * static factories that return a bound instance. Each inflate overload either supplies the default
 * binding component from DataBindingUtil or takes one explicitly. Both paths end in
 * ViewDataBinding.inflateInternal with R.layout.activity_bf_sign. The bind overloads wrap a view
 * that is already inflated in the same way. The concrete subclass resolves the views before it
 * calls the protected constructor, so callers can read the fields right after construction without
 * any lookups of their own.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.OperationEditText;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityBfSignBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnNext;

  @NonNull
  public final OperationEditText etCode;

  @NonNull
  public final OperationEditText etPhoneNum;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RadioButton rbProtocol;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final PressTextView tvGetCode;

  @NonNull
  public final TextView tvMsg;

  /**
   * Only subclasses call this, and they pass each view already cast to its field type.
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * for this layout passes 0.
   */
  protected ActivityBfSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnNext, OperationEditText etCode, OperationEditText etPhoneNum,
      LinearLayout llAgreement, LinearLayout llMain, RadioButton rbProtocol, TitleView titleView,
      TextView tvAgreementContent, PressTextView tvGetCode, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.llAgreement = llAgreement;
    this.llMain = llMain;
    this.rbProtocol = rbProtocol;
    this.titleView = titleView;
    this.tvAgreementContent = tvAgreementContent;
    this.tvGetCode = tvGetCode;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityBfSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the returned binding's root view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBfSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBfSignBinding>inflateInternal(inflater, R.layout.activity_bf_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBfSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBfSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<ActivityBfSignBinding>inflateInternal(inflater, R.layout.activity_bf_sign, null, false, component);
  }

  public static ActivityBfSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBfSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBfSignBinding)bind(component, view, R.layout.activity_bf_sign);
  }
}
