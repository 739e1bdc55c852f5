/*
 * Exposes four views of adapter_merchant_item, a selection image, a shop name and two merchant
 * number text views, and provides static factories that inflate the layout or attach to a view
 * already inflated from it. Every factory reaches a ViewDataBinding helper that creates the
 * concrete subclass, which hands the looked-up views to this constructor. Callers fill the text
 * views and toggle ivSelect through the public final fields.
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

import com.priribex.client.R;

public abstract class AdapterMerchantItemBinding extends ViewDataBinding {
  /**
   * Image view with id iv_select.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAlipayMerchantNo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvWechatMerchantNo;

  /**
   * Only subclasses call this; the argument order must match the order in which the subclass
   * passes its bindings slots.
   */
  protected AdapterMerchantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvAlipayMerchantNo, TextView tvShopName,
      TextView tvWechatMerchantNo) {
    // _localFieldCount sizes the base class's table of observed fields; 0 is passed, so none are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvAlipayMerchantNo = tvAlipayMerchantNo;
    this.tvShopName = tvShopName;
    this.tvWechatMerchantNo = tvWechatMerchantNo;
  }

  @NonNull
  public static AdapterMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default DataBindingComponent; root provides layout params, and with attachToRoot true the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_merchant_item and returns the binding for its root
    // view.
    return ViewDataBinding.<AdapterMerchantItemBinding>inflateInternal(inflater, R.layout.adapter_merchant_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no parent layout params until the caller attaches the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMerchantItemBinding>inflateInternal(inflater, R.layout.adapter_merchant_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static AdapterMerchantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMerchantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the returned ViewDataBinding to this type.
    return (AdapterMerchantItemBinding)bind(component, view, R.layout.adapter_merchant_item);
  }
}
