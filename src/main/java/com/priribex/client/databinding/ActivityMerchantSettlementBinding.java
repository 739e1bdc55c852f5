/*
 * Holds final references to the six views with ids in the merchant settlement layout: a
 * FrameLayout fragment container, a LinearLayout, a ScrollView, a TitleView and two
 * PressTextViews. Static factories provide the binding: the inflate overloads create
 * R.layout.activity_merchant_settlement, and the bind overloads wrap a view already inflated from
 * it. Each overload without a component supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its component-taking twin. The constructor only stores the views it receives, so the
 * caller decides which view fills which field.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_merchant_settlement that have an id.
 */
public abstract class ActivityMerchantSettlementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final PressTextView tvEnterprise;

  @NonNull
  public final PressTextView tvSmallMicro;

  protected ActivityMerchantSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer,
      LinearLayout llTabLayout,
      ScrollView scrollView,
      TitleView titleView,
      PressTextView tvEnterprise,
      PressTextView tvSmallMicro) {
    // The six views are set once. Parameters follow field-name order, and because tvEnterprise and
    // tvSmallMicro share a type, swapping them at a call site would still compile but would fill
    // the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.llTabLayout = llTabLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvEnterprise = tvEnterprise;
    this.tvSmallMicro = tvSmallMicro;
  }

  @NonNull
  public static ActivityMerchantSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends the parent's layout params without adding the
    // view to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantSettlementBinding>inflateInternal(inflater, R.layout.activity_merchant_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityMerchantSettlementBinding>inflateInternal(inflater, R.layout.activity_merchant_settlement, null, false, component);
  }

  public static ActivityMerchantSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_merchant_settlement inflation; the result is cast to this
    // type.
    return (ActivityMerchantSettlementBinding)bind(component, view, R.layout.activity_merchant_settlement);
  }
}
