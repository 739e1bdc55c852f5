/*
 * Exposes the id-bearing views of adapter_assessment_task_layout, one ImageView and four
 * TextViews, as public final fields, and supplies static inflate and bind helpers. Overloads
 * lacking a component pass DataBindingUtil's default to the deprecated ones. Those do the work
 * through inflateInternal or the base bind with R.layout.adapter_assessment_task_layout.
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
 * Typed references to the views of adapter_assessment_task_layout that have an id.
 */
public abstract class AdapterAssessmentTaskLayoutBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor; being final, it refers to the same view for the binding's
   * whole life.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvAssessmentAmount;

  @NonNull
  public final TextView tvPeriodValidity;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvTradeAmount;

  protected AdapterAssessmentTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState,
      TextView tvAssessmentAmount,
      TextView tvPeriodValidity,
      TextView tvPeriods,
      TextView tvTradeAmount) {
    // The base constructor takes the component, the root and the count of observable local fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tvAssessmentAmount = tvAssessmentAmount;
    this.tvPeriodValidity = tvPeriodValidity;
    this.tvPeriods = tvPeriods;
    this.tvTradeAmount = tvTradeAmount;
  }

  @NonNull
  public static AdapterAssessmentTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAssessmentTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<AdapterAssessmentTaskLayoutBinding>inflateInternal(inflater, R.layout.adapter_assessment_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAssessmentTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAssessmentTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters from a container are applied.
    return ViewDataBinding.<AdapterAssessmentTaskLayoutBinding>inflateInternal(inflater, R.layout.adapter_assessment_task_layout, null, false, component);
  }

  public static AdapterAssessmentTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAssessmentTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_assessment_task_layout.
    return (AdapterAssessmentTaskLayoutBinding)bind(component, view, R.layout.adapter_assessment_task_layout);
  }
}
