/*
 * Holds typed handles for the five id'd views of the withdraw record layout: a title, date and
 * filter texts, a SmartRefreshLayout and the list inside it. Static inflate overloads build
 * R.layout.activity_service_fee_withdraw_record through ViewDataBinding.inflateInternal. bind
 * attaches to a tree that already exists. The overloads without a component pass the default one
 * from DataBindingUtil and then funnel into the ones that take it.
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
import com.priribex.client.R;
import com.priribex.client.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of activity_service_fee_withdraw_record that have an id.
 */
public abstract class ActivityServiceFeeWithdrawRecordBinding extends ViewDataBinding {
  /**
   * List of records. It is assigned slot 5 by the implementation.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. The binding only exposes it,
   * and refresh and load-more listeners are set elsewhere.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvFilter;

  /**
   * Parameters follow field-name order, so recyclerView comes first even though it has the highest
   * slot number.
   */
  protected ActivityServiceFeeWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TitleView titleView,
      TextView tvCurrentDate,
      TextView tvFilter) {
    // The local field count sets how many observables can be tracked. Here it comes in as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tvCurrentDate = tvCurrentDate;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static ActivityServiceFeeWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component. attachToRoot true adds the
    // result to root, and false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceFeeWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate ends here. The layout id is fixed, and the concrete binding is chosen
    // from it.
    return ViewDataBinding.<ActivityServiceFeeWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_service_fee_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceFeeWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attach false, which the next overload does explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceFeeWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceFeeWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_service_fee_withdraw_record, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout, using the default component.
   */
  public static ActivityServiceFeeWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceFeeWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because ViewDataBinding.bind only
    // promises the base type.
    return (ActivityServiceFeeWithdrawRecordBinding)bind(component, view, R.layout.activity_service_fee_withdraw_record);
  }
}
