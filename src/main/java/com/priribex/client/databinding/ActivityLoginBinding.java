/*
 * Holds final, typed references to the twelve views with ids in the login layout. Static factories
 * either inflate R.layout.activity_login or wrap a view that was already inflated from it. Each
 * inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, which calls the
 * ViewDataBinding helpers with this layout id. The constructor only stores the views it is given,
 * so the subclass decides which view goes in which field.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.baselib.view.common.OperationEditText;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;

/**
 * Typed references to the views of activity_login that have an id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnLogin;

  @NonNull
  public final OperationEditText etMobile;

  @NonNull
  public final OperationEditText etPassword;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llRemember;

  @NonNull
  public final RadioButton rbProtocol;

  @NonNull
  public final RadioButton rbRemember;

  @NonNull
  public final PressTextView tvForgetPassWord;

  @NonNull
  public final PressTextView tvPrivacyPolicy;

  @NonNull
  public final PressTextView tvRegister;

  @NonNull
  public final PressTextView tvServiceAgreement;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnLogin,
      OperationEditText etMobile,
      OperationEditText etPassword,
      LinearLayout llMain,
      LinearLayout llProtocol,
      LinearLayout llRemember,
      RadioButton rbProtocol,
      RadioButton rbRemember,
      PressTextView tvForgetPassWord,
      PressTextView tvPrivacyPolicy,
      PressTextView tvRegister,
      PressTextView tvServiceAgreement) {
    // Fields are set once here. The parameters follow field-name order, and
    // ActivityLoginBindingImpl must pass views in that same order. etMobile and etPassword share a
    // type, so swapping those two arguments would still compile but would fill the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.llMain = llMain;
    this.llProtocol = llProtocol;
    this.llRemember = llRemember;
    this.rbProtocol = rbProtocol;
    this.rbRemember = rbRemember;
    this.tvForgetPassWord = tvForgetPassWord;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflated layout takes its layout params
    // from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id, so the helper inflates activity_login and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent and attach is false, the view comes back detached and without
    // parent layout params, and the caller must add it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login; the cast relies on the helper
    // returning a binding for that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
