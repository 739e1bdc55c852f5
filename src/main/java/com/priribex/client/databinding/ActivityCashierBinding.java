/*
 * Exposes the views of the activity_cashier layout as typed final fields and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * ends in the library's inflateInternal or bind with R.layout.activity_cashier. The concrete
 * subclass supplies the views through the protected constructor.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priribex.baselib.view.common.PressButton;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityCashierBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final PressButton tvSubmit;

  /**
   * Only a subclass calls this, with each view already resolved from the layout. _localFieldCount
   * is passed straight to the library base.
   */
  protected ActivityCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, RecyclerView recyclerView, TitleView titleView,
      TextView tvPrice, PressButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component so callers need not supply one, then defers to
    // the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashierBinding>inflateInternal(inflater, R.layout.activity_cashier, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without layout params taken from a parent,
    // so the caller must add it to a container or window itself.
    return ViewDataBinding.<ActivityCashierBinding>inflateInternal(inflater, R.layout.activity_cashier, null, false, component);
  }

  @NonNull
  public static ActivityCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_cashier layout for the library to return
    // this type.
    return (ActivityCashierBinding)bind(component, view, R.layout.activity_cashier);
  }
}
