/*
 * Exposes the identified views of activity_update_merchant_name as final typed fields: a
 * PressButton, an EditText, a PressImageView, a ScrollView, a TitleView and two TextView. Its
 * static factories inflate that layout or wrap an existing root. Each one passes
 * R.layout.activity_update_merchant_name to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which returns the concrete subclass as this type.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_update_merchant_name that have an id.
 */
public abstract class ActivityUpdateMerchantNameBinding extends ViewDataBinding {
  /**
   * Typed with the PressButton class from com.priribex.baselib, so its own methods are reachable
   * directly.
   */
  @NonNull
  public final PressButton btnCommit;

  @NonNull
  public final EditText etMerchantName;

  @NonNull
  public final PressImageView ivRefreshShop;

  /**
   * Holds a ScrollView, so only ScrollView and ViewGroup methods apply to it, not LinearLayout
   * ones.
   */
  @NonNull
  public final ScrollView llMain;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTips;

  /**
   * Only stores the views in this parameter order. tvAddress and tvTips share a type, so swapping
   * them would compile but mislabel the fields.
   */
  protected ActivityUpdateMerchantNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnCommit,
      EditText etMerchantName,
      PressImageView ivRefreshShop,
      ScrollView llMain,
      TitleView titleView,
      TextView tvAddress,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etMerchantName = etMerchantName;
    this.ivRefreshShop = ivRefreshShop;
    this.llMain = llMain;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvTips = tvTips;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the view is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUpdateMerchantNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateMerchantNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout and the binding class the library creates.
    return ViewDataBinding.<ActivityUpdateMerchantNameBinding>inflateInternal(inflater, R.layout.activity_update_merchant_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateMerchantNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateMerchantNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateMerchantNameBinding>inflateInternal(inflater, R.layout.activity_update_merchant_name, null, false, component);
  }

  /**
   * Wraps an activity_update_merchant_name root that already exists.
   */
  public static ActivityUpdateMerchantNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateMerchantNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id maps to ActivityUpdateMerchantNameBinding.
    return (ActivityUpdateMerchantNameBinding)bind(component, view, R.layout.activity_update_merchant_name);
  }
}
