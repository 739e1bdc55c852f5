/*
 * Declares final, non-null handles for each id'd view of the fee details layout, plus the static
 * factories that produce them. The inflate overloads build R.layout.activity_service_fee_details
 * through ViewDataBinding.inflateInternal, which creates the concrete binding whose constructor
 * fills these fields. bind wraps a tree that has already been inflated. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent(), so most callers never pass a component themselves.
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
import com.priribex.client.R;
import com.priribex.client.view.ProgressChartView;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_service_fee_details that have an id.
 */
public abstract class ActivityServiceFeeDetailsBinding extends ViewDataBinding {
  /**
   * Scrolling content container. In the implementation's id table it is slot 2.
   */
  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final ProgressChartView progressChartView;

  /**
   * List view. The adapter and layout manager are left for the screen to attach.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvApplyWithdrawal;

  @NonNull
  public final TextView tvCompliancePeriods;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvNoCompliancePeriods;

  @NonNull
  public final TextView tvRuleDesc;

  @NonNull
  public final TextView tvWithdrawalBalance;

  /**
   * Views arrive already found and cast. Parameters are in field-name order, so a subclass has to
   * pass them in exactly this sequence or a cast will fail at runtime.
   */
  protected ActivityServiceFeeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView main,
      ProgressChartView progressChartView,
      RecyclerView recyclerView,
      TitleView titleView,
      TextView tvApplyWithdrawal,
      TextView tvCompliancePeriods,
      TextView tvDesc,
      TextView tvFeeAmount,
      TextView tvNoCompliancePeriods,
      TextView tvRuleDesc,
      TextView tvWithdrawalBalance) {
    // _localFieldCount is how many observables the binding may watch. The implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.progressChartView = progressChartView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvApplyWithdrawal = tvApplyWithdrawal;
    this.tvCompliancePeriods = tvCompliancePeriods;
    this.tvDesc = tvDesc;
    this.tvFeeAmount = tvFeeAmount;
    this.tvNoCompliancePeriods = tvNoCompliancePeriods;
    this.tvRuleDesc = tvRuleDesc;
    this.tvWithdrawalBalance = tvWithdrawalBalance;
  }

  /**
   * With attachToRoot true the new tree is added to root. With a root and false, the root only
   * supplies layout params. With a null root, no layout params come from a parent.
   */
  @NonNull
  public static ActivityServiceFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or at the parentless form below. The layout id is fixed, so
   * only the parent, the attach flag and the component vary.
   */
  @Deprecated
  @NonNull
  public static ActivityServiceFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceFeeDetailsBinding>inflateInternal(inflater, R.layout.activity_service_fee_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceFeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves as inflate(inflater, null, false): the tree is built with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceFeeDetailsBinding>inflateInternal(inflater, R.layout.activity_service_fee_details, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, for example by an activity setting it as
   * content.
   */
  public static ActivityServiceFeeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceFeeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast relies on the view really coming from
    // this layout id.
    return (ActivityServiceFeeDetailsBinding)bind(component, view, R.layout.activity_service_fee_details);
  }
}
