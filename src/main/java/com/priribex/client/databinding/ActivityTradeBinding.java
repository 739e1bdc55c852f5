/*
 * Binds activity_trade, exposing a RecyclerView, a TitleView, a TextView and two PressTextView
 * fields. Its static factories inflate the layout or attach to an existing root. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_trade, and the
 * library returns the concrete subclass as this type.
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
import androidx.recyclerview.widget.RecyclerView;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_trade that have an id.
 */
public abstract class ActivityTradeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvReceivCount;

  /**
   * tvSort and tvTime have the same type, so swapping them in the constructor call would compile
   * unnoticed.
   */
  @NonNull
  public final PressTextView tvSort;

  @NonNull
  public final PressTextView tvTime;

  /**
   * Only stores the views. The subclass must follow this parameter order exactly, especially for
   * the two PressTextView parameters.
   */
  protected ActivityTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TitleView titleView,
      TextView tvReceivCount,
      PressTextView tvSort,
      PressTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvReceivCount = tvReceivCount;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default binding component. attachToRoot chooses between adding the view to root and
   * only borrowing root's layout parameters.
   */
  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the layout and the binding class the library creates.
    return ViewDataBinding.<ActivityTradeBinding>inflateInternal(inflater, R.layout.activity_trade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeBinding>inflateInternal(inflater, R.layout.activity_trade, null, false, component);
  }

  /**
   * Wraps an activity_trade root that already exists.
   */
  public static ActivityTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id maps to ActivityTradeBinding.
    return (ActivityTradeBinding)bind(component, view, R.layout.activity_trade);
  }
}
