/*
 * Exposes typed, final references to the twelve id'd views of adapter_store_list: two
 * PressTextViews, a LinearLayout and nine TextViews. Static inflate methods either attach to a
 * parent or return a detached view, and bind wraps a view that is already inflated. Calls without
 * a component go through DataBindingUtil's default component into the deprecated overloads. Those
 * overloads use ViewDataBinding with R.layout.adapter_store_list. The constructor sets each field
 * once, so all twelve views must be supplied.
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
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;

/**
 * Typed references to the views of adapter_store_list that have an id.
 */
public abstract class AdapterStoreListBinding extends ViewDataBinding {
  /**
   * Both buttons use the base library's PressTextView type rather than a plain TextView.
   */
  @NonNull
  public final PressTextView btnScanAuth;

  @NonNull
  public final PressTextView btnUpdateCard;

  /**
   * Typed as LinearLayout, so it can be handled as a container of views.
   */
  @NonNull
  public final LinearLayout llBtnOperate;

  @NonNull
  public final TextView tvBindSn;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantNo;

  @NonNull
  public final TextView tvMonthAmount;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvReviewProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * There are nine TextView parameters in a row; the Impl relies on this exact order, and a swap
   * would compile but put text in the wrong view.
   */
  protected AdapterStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressTextView btnScanAuth,
      PressTextView btnUpdateCard,
      LinearLayout llBtnOperate,
      TextView tvBindSn,
      TextView tvMerchantName,
      TextView tvMerchantNo,
      TextView tvMonthAmount,
      TextView tvRejectReason,
      TextView tvReviewProgress,
      TextView tvStatus,
      TextView tvTime,
      TextView tvTotalAmount) {
    // _localFieldCount is passed straight to ViewDataBinding; the Impl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanAuth = btnScanAuth;
    this.btnUpdateCard = btnUpdateCard;
    this.llBtnOperate = llBtnOperate;
    this.tvBindSn = tvBindSn;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNo = tvMerchantNo;
    this.tvMonthAmount = tvMonthAmount;
    this.tvRejectReason = tvRejectReason;
    this.tvReviewProgress = tvReviewProgress;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static AdapterStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so a plain call needs no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; if false, root only supplies layout
    // params.
    return ViewDataBinding.<AdapterStoreListBinding>inflateInternal(inflater, R.layout.adapter_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a view that is not attached, with parent-specific layout
    // attributes ignored.
    return ViewDataBinding.<AdapterStoreListBinding>inflateInternal(inflater, R.layout.adapter_store_list, null, false, component);
  }

  public static AdapterStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from adapter_store_list.
    return (AdapterStoreListBinding)bind(component, view, R.layout.adapter_store_list);
  }
}
