/*
 * Gives typed access to the single TextView of the trade sort item layout, exposed as tvName. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.adapter_trade_sort_layout. Each bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterTradeSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Only a subclass can call this; it supplies the view already found in the inflated tree, and
   * the local field count goes straight to ViewDataBinding.
   */
  protected AdapterTradeSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterTradeSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTradeSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false a non-null root only
    // supplies layout parameters for it.
    return ViewDataBinding.<AdapterTradeSortLayoutBinding>inflateInternal(inflater, R.layout.adapter_trade_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTradeSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTradeSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller decides where
    // to add it.
    return ViewDataBinding.<AdapterTradeSortLayoutBinding>inflateInternal(inflater, R.layout.adapter_trade_sort_layout, null, false, component);
  }

  public static AdapterTradeSortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTradeSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTradeSortLayoutBinding)bind(component, view, R.layout.adapter_trade_sort_layout);
  }
}
