/*
 * Declares the two view fields of the activity_enterprise_result layout, a LinearLayout and a
 * TitleView, together with static ways to obtain a binding. Each inflate overload passes
 * R.layout.activity_enterprise_result to inflateInternal. Each bind overload casts the result of
 * binding an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.priribex.rtf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityEnterpriseResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TitleView titleView;

  /**
   * The views are taken in alphabetical order of field name, so llMain comes before titleView.
   */
  protected ActivityEnterpriseResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMain, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityEnterpriseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseResultBinding>inflateInternal(inflater, R.layout.activity_enterprise_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseResultBinding>inflateInternal(inflater, R.layout.activity_enterprise_result, null, false, component);
  }

  public static ActivityEnterpriseResultBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from activity_enterprise_result rather than inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnterpriseResultBinding)bind(component, view, R.layout.activity_enterprise_result);
  }
}
