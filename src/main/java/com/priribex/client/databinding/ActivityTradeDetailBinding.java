/*
 * Exposes the identified views of activity_trade_detail as final typed fields. Its static
 * factories inflate that layout or wrap an existing root of it. Each factory passes
 * R.layout.activity_trade_detail to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * builds the concrete subclass and returns it as this type.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_trade_detail that have an id.
 */
public abstract class ActivityTradeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBill;

  /**
   * Typed as LinearLayout, so LinearLayout methods are available without a cast.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Typed as the androidx NestedScrollView, not the platform ScrollView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final PressTextView tvLookBill;

  @NonNull
  public final TextView tvMerchantNo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSettleType;

  @NonNull
  public final TextView tvSimFee;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTxnAmount;

  @NonNull
  public final TextView tvTxnState;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only stores the views. Nine of the sixteen parameters are TextView, so the caller's order must
   * match this list exactly, or fields end up pointing at the wrong views with no compile error.
   */
  protected ActivityTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBill,
      LinearLayout llMain,
      NestedScrollView nestedScrollView,
      TitleView titleView,
      TextView tvChannelName,
      TextView tvFee,
      PressTextView tvLookBill,
      TextView tvMerchantNo,
      TextView tvOrderNo,
      TextView tvSettleType,
      TextView tvSimFee,
      TextView tvSn,
      TextView tvTradeTime,
      TextView tvTxnAmount,
      TextView tvTxnState,
      View viewLine) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBill = ivBill;
    this.llMain = llMain;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvChannelName = tvChannelName;
    this.tvFee = tvFee;
    this.tvLookBill = tvLookBill;
    this.tvMerchantNo = tvMerchantNo;
    this.tvOrderNo = tvOrderNo;
    this.tvSettleType = tvSettleType;
    this.tvSimFee = tvSimFee;
    this.tvSn = tvSn;
    this.tvTradeTime = tvTradeTime;
    this.tvTxnAmount = tvTxnAmount;
    this.tvTxnState = tvTxnState;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters; with true, the inflated view is added to it.
   */
  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both what is inflated and which binding class is created.
    return ViewDataBinding.<ActivityTradeDetailBinding>inflateInternal(inflater, R.layout.activity_trade_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root lacks container layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeDetailBinding>inflateInternal(inflater, R.layout.activity_trade_detail, null, false, component);
  }

  /**
   * Wraps an activity_trade_detail root that is already inflated.
   */
  public static ActivityTradeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to ActivityTradeDetailBinding.
    return (ActivityTradeDetailBinding)bind(component, view, R.layout.activity_trade_detail);
  }
}
