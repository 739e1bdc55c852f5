/*
 * Holds thirteen views of the activity_register layout as final fields. These include a
 * PressButton, one plain EditText, three OperationEditTexts, two LinearLayouts, a RadioButton, a
 * TitleView, three PressTextViews and one TextView. A subclass finds these views in the inflated
 * tree and passes them to the constructor. The static factories either inflate activity_register
 * or bind to an existing view from it. Overloads without a component argument fill in
 * DataBindingUtil's default component before reaching ViewDataBinding's inflateInternal or bind.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnRegister;

  /**
   * Unlike the other et-prefixed fields, this one is a plain EditText, so OperationEditText
   * members are not available on it without a cast.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final OperationEditText etInviteCode;

  @NonNull
  public final OperationEditText etMobile;

  @NonNull
  public final OperationEditText etPassword;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final RadioButton rbProtocol;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final PressTextView tvGetCode;

  @NonNull
  public final PressTextView tvPrivacyPolicy;

  @NonNull
  public final PressTextView tvServiceAgreement;

  @NonNull
  public final TextView tvWelcomeTips;

  /**
   * Parameters follow the alphabetical order of the field names. Three consecutive
   * OperationEditText parameters and three consecutive PressTextView parameters mean a swapped
   * pair still compiles but binds the wrong view, so a subclass must match each position exactly.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnRegister, EditText etCode, OperationEditText etInviteCode,
      OperationEditText etMobile, OperationEditText etPassword, LinearLayout llMain,
      LinearLayout llProtocol, RadioButton rbProtocol, TitleView titleView, PressTextView tvGetCode,
      PressTextView tvPrivacyPolicy, PressTextView tvServiceAgreement, TextView tvWelcomeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.llMain = llMain;
    this.llProtocol = llProtocol;
    this.rbProtocol = rbProtocol;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvWelcomeTips = tvWelcomeTips;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot pass through unchanged; root supplies layout parameters even
    // when the view is not attached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view with no parent layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_register, because the lookup is keyed
    // by that layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
