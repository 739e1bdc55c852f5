/*
 * Gives typed, final references to the six id'd views of adapter_trade_layout: two ImageViews and
 * four TextViews. Static inflate methods create the view tree with or without a parent, and bind
 * wraps a view that already exists. Calls that omit a component use DataBindingUtil's default
 * component. They forward to deprecated overloads that call ViewDataBinding with
 * R.layout.adapter_trade_layout. The constructor assigns each field exactly once.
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

/**
 * Typed references to the views of adapter_trade_layout that have an id.
 */
public abstract class AdapterTradeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSmallLogo;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTxnAmount;

  @NonNull
  public final TextView tvTxnState;

  /**
   * The two ImageViews come first and the four TextViews after; the Impl passes its slots in this
   * same order.
   */
  protected AdapterTradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      ImageView ivSmallLogo,
      TextView tvChannelName,
      TextView tvTradeTime,
      TextView tvTxnAmount,
      TextView tvTxnState) {
    // _localFieldCount is the number of observable fields; the Impl gives 0, since nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivSmallLogo = ivSmallLogo;
    this.tvChannelName = tvChannelName;
    this.tvTradeTime = tvTradeTime;
    this.tvTxnAmount = tvTxnAmount;
    this.tvTxnState = tvTxnState;
  }

  @NonNull
  public static AdapterTradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params and the returned view is
    // detached.
    return ViewDataBinding.<AdapterTradeLayoutBinding>inflateInternal(inflater, R.layout.adapter_trade_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means parent-specific layout attributes on the root are not applied.
    return ViewDataBinding.<AdapterTradeLayoutBinding>inflateInternal(inflater, R.layout.adapter_trade_layout, null, false, component);
  }

  public static AdapterTradeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTradeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of adapter_trade_layout.
    return (AdapterTradeLayoutBinding)bind(component, view, R.layout.adapter_trade_layout);
  }
}
