/*
 * Holds seven views of the activity_real_name_result layout as final fields: a LinearLayout, a
 * TitleView and five TextViews. The static factories either inflate that layout or bind to a view
 * already inflated from it. Overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the overload that takes one. That overload calls
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_real_name_result.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityRealNameResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvIdentityCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvUserServiceAgreement;

  /**
   * Parameters follow the alphabetical order of the field names. Five consecutive ones are
   * TextView, so passing two of them in swapped positions compiles but puts the wrong view behind
   * a field.
   */
  protected ActivityRealNameResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMain, TitleView titleView, TextView tvBankCode,
      TextView tvIdentityCode, TextView tvName, TextView tvOpenBank,
      TextView tvUserServiceAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.titleView = titleView;
    this.tvBankCode = tvBankCode;
    this.tvIdentityCode = tvIdentityCode;
    this.tvName = tvName;
    this.tvOpenBank = tvOpenBank;
    this.tvUserServiceAgreement = tvUserServiceAgreement;
  }

  @NonNull
  public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot pass through; root supplies layout parameters even when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityRealNameResultBinding>inflateInternal(inflater, R.layout.activity_real_name_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root view that is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityRealNameResultBinding>inflateInternal(inflater, R.layout.activity_real_name_result, null, false, component);
  }

  public static ActivityRealNameResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_real_name_result, since the lookup is
    // keyed by that layout id.
    return (ActivityRealNameResultBinding)bind(component, view, R.layout.activity_real_name_result);
  }
}
