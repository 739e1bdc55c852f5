/*
 * Holds typed, final references to the three id'd TextViews of adapter_supplement_item, along with
 * static methods that inflate the layout or bind to a view of it. Overloads without a component
 * pass DataBindingUtil's default component on to deprecated overloads. Those overloads call
 * ViewDataBinding with R.layout.adapter_supplement_item. Each field is assigned once in the
 * constructor.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.client.R;

/**
 * Typed references to the views of adapter_supplement_item that have an id.
 */
public abstract class AdapterSupplementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlipayMerchantNo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvWechatMerchantNo;

  /**
   * All three parameters are TextViews, so only the Impl's argument order keeps each field on the
   * right view.
   */
  protected AdapterSupplementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlipayMerchantNo,
      TextView tvShopName,
      TextView tvWechatMerchantNo) {
    // _localFieldCount sets how many observable fields are tracked; the Impl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlipayMerchantNo = tvAlipayMerchantNo;
    this.tvShopName = tvShopName;
    this.tvWechatMerchantNo = tvWechatMerchantNo;
  }

  @NonNull
  public static AdapterSupplementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSupplementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated with root's layout params but not added to it.
    return ViewDataBinding.<AdapterSupplementItemBinding>inflateInternal(inflater, R.layout.adapter_supplement_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSupplementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSupplementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes that target a parent are not applied to the inflated root.
    return ViewDataBinding.<AdapterSupplementItemBinding>inflateInternal(inflater, R.layout.adapter_supplement_item, null, false, component);
  }

  public static AdapterSupplementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSupplementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_supplement_item layout.
    return (AdapterSupplementItemBinding)bind(component, view, R.layout.adapter_supplement_item);
  }
}
