/*
 * Exposes the llMain container, the RecyclerView, the TitleView and the shop-name TextView of
 * activity_report_state as typed fields assigned once by the protected constructor. The inflate
 * and bind factories without a component argument fetch DataBindingUtil's default component, then
 * forward to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or the
 * base bind with the fixed layout id and return the result as this type. A subclass therefore has
 * to find all four views before calling the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_report_state that have an id.
 */
public abstract class ActivityReportStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * Receives the view with id tv_shop_name, which is slot 3 in the implementation's table.
   */
  @NonNull
  public final TextView tvShopName;

  /**
   * Fields are assigned only after the base constructor has run, so none of them is usable inside
   * the base class's own construction.
   */
  protected ActivityReportStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      RecyclerView recyclerView,
      TitleView titleView,
      TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ActivityReportStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, and the binding is still returned for
    // its own root view.
    return ViewDataBinding.<ActivityReportStateBinding>inflateInternal(inflater, R.layout.activity_report_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The two-argument form skips any parent, so the caller must attach getRoot() before the views
    // are shown.
    return ViewDataBinding.<ActivityReportStateBinding>inflateInternal(inflater, R.layout.activity_report_state, null, false, component);
  }

  public static ActivityReportStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id, so the cast matches only a view inflated from
    // activity_report_state.
    return (ActivityReportStateBinding)bind(component, view, R.layout.activity_report_state);
  }
}
