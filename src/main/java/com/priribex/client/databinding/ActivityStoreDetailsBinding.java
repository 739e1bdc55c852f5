/*
 * Exposes the views of activity_store_details as final typed fields and offers static factories
 * that either inflate that layout or attach to a root that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_store_details.
 * The library then builds the concrete subclass and returns it as this abstract type. The fields
 * are set once in the constructor and never reassigned, so callers read views directly instead of
 * looking them up by id.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_store_details that have an id.
 */
public abstract class ActivityStoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankCardNo;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvIdCardValidity;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvReportStatus;

  @NonNull
  public final TextView tvSettlementMerchant;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvTusn;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores the views it receives. The parameter order must match the order in which the
   * subclass passes its array entries. Twelve parameters are TextView, so a swapped pair would
   * still compile but would point a field at the wrong view.
   */
  protected ActivityStoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDevice,
      ScrollView scrollView,
      TitleView titleView,
      TextView tvAddress,
      TextView tvBankCardNo,
      TextView tvDeviceType,
      TextView tvIdCardNo,
      TextView tvIdCardValidity,
      TextView tvMerchantName,
      TextView tvMobile,
      TextView tvReportStatus,
      TextView tvSettlementMerchant,
      TextView tvShortName,
      TextView tvTusn,
      TextView tvUserName) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityStoreDetailsBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvBankCardNo = tvBankCardNo;
    this.tvDeviceType = tvDeviceType;
    this.tvIdCardNo = tvIdCardNo;
    this.tvIdCardValidity = tvIdCardValidity;
    this.tvMerchantName = tvMerchantName;
    this.tvMobile = tvMobile;
    this.tvReportStatus = tvReportStatus;
    this.tvSettlementMerchant = tvSettlementMerchant;
    this.tvShortName = tvShortName;
    this.tvTusn = tvTusn;
    this.tvUserName = tvUserName;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters; with true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both the layout to inflate and the binding class the library creates.
    // The cast to this type relies on that layout mapping to ActivityStoreDetailsBinding.
    return ViewDataBinding.<ActivityStoreDetailsBinding>inflateInternal(inflater, R.layout.activity_store_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no container layout parameters until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDetailsBinding>inflateInternal(inflater, R.layout.activity_store_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_store_details, such as an activity's content view,
   * instead of inflating a new one.
   */
  public static ActivityStoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for the activity_store_details
    // layout id.
    return (ActivityStoreDetailsBinding)bind(component, view, R.layout.activity_store_details);
  }
}
