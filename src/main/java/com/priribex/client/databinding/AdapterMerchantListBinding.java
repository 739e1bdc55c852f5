/*
 * Gives typed access to the eleven id-bearing views of adapter_merchant_list, among them a
 * PressTextView, an ImageView, a plain divider View and eight TextViews, and provides static
 * inflate and bind factories. Component-less overloads fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which inflate or bind R.layout.adapter_merchant_list. A
 * subclass fills the fields through the protected constructor, whose parameters run in field-name
 * order.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;

/**
 * Typed references to the views of adapter_merchant_list that have an id.
 */
public abstract class AdapterMerchantListBinding extends ViewDataBinding {
  @NonNull
  public final PressTextView btnAuth;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as a plain View, so any view type in the layout fits but only View methods are
   * available here.
   */
  @NonNull
  public final View lineTips;

  @NonNull
  public final TextView tvDayAmount;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantNo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSettleType;

  @NonNull
  public final TextView tvSingleAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  protected AdapterMerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressTextView btnAuth,
      ImageView ivIcon,
      View lineTips,
      TextView tvDayAmount,
      TextView tvMerchantName,
      TextView tvMerchantNo,
      TextView tvPayType,
      TextView tvSettleType,
      TextView tvSingleAmount,
      TextView tvStatus,
      TextView tvTips) {
    // The base class gets the component, root and observable-field count before the eleven views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.ivIcon = ivIcon;
    this.lineTips = lineTips;
    this.tvDayAmount = tvDayAmount;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNo = tvMerchantNo;
    this.tvPayType = tvPayType;
    this.tvSettleType = tvSettleType;
    this.tvSingleAmount = tvSingleAmount;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  @NonNull
  public static AdapterMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are forwarded; with attachToRoot true the root of the new layout
    // is added to root.
    return ViewDataBinding.<AdapterMerchantListBinding>inflateInternal(inflater, R.layout.adapter_merchant_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<AdapterMerchantListBinding>inflateInternal(inflater, R.layout.adapter_merchant_list, null, false, component);
  }

  public static AdapterMerchantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMerchantListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of adapter_merchant_list; the cast relies on the view having
    // come from that layout.
    return (AdapterMerchantListBinding)bind(component, view, R.layout.adapter_merchant_list);
  }
}
