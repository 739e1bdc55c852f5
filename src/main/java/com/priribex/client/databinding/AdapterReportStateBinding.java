/*
 * Holds typed, final references to the five id'd views of adapter_report_state, among them a
 * PressTextView from the base library and a plain View for step_line. The static inflate and bind
 * methods without a component first fetch DataBindingUtil's default component. They then reach the
 * deprecated overloads, which inflate or bind R.layout.adapter_report_state through
 * ViewDataBinding. A subclass must pass every view to the constructor, since the fields are final.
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
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;

/**
 * Typed references to the views of adapter_report_state that have an id.
 */
public abstract class AdapterReportStateBinding extends ViewDataBinding {
  @NonNull
  public final PressTextView btnOperate;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View stepLine;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments must match the order the Impl passes them in; a swap would put the wrong
   * view in a field of the same type.
   */
  protected AdapterReportStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressTextView btnOperate,
      View stepLine,
      TextView tvStep,
      TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperate = btnOperate;
    this.stepLine = stepLine;
    this.tvStep = tvStep;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterReportStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterReportStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return ViewDataBinding.<AdapterReportStateBinding>inflateInternal(inflater, R.layout.adapter_report_state, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterReportStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null parent and false returns a detached view whose parent-specific layout
    // attributes are not applied.
    return ViewDataBinding.<AdapterReportStateBinding>inflateInternal(inflater, R.layout.adapter_report_state, null, false, component);
  }

  public static AdapterReportStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from adapter_report_state.
    return (AdapterReportStateBinding)bind(component, view, R.layout.adapter_report_state);
  }
}
