/*
 * Gives typed fields for the id-bearing views of the fragment_mine layout. Static factories
 * inflate that layout or bind a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which give the layout resource to
 * ViewDataBinding. FragmentMineBindingImpl passes its mapped views into the constructor in
 * parameter order.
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
import com.priribex.baselib.view.common.PressLinearLayout;
import com.priribex.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of fragment_mine that have an id.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final PressLinearLayout llPayCard;

  @NonNull
  public final PressLinearLayout llRedEnvelope;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRedEnvelopeBalance;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Parameters are positional and alphabetical. FragmentMineBindingImpl passes the two balance
   * TextViews as slots 5 then 4, so reordering either list silently swaps which balance each field
   * holds.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressLinearLayout llPayCard,
      PressLinearLayout llRedEnvelope,
      RecyclerView menuRecyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvName,
      TextView tvPhone,
      TextView tvRedEnvelopeBalance,
      TextView tvWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayCard = llPayCard;
    this.llRedEnvelope = llRedEnvelope;
    this.menuRecyclerView = menuRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRedEnvelopeBalance = tvRedEnvelopeBalance;
    this.tvWalletBalance = tvWalletBalance;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so layout_ attributes on the layout's root are dropped.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to that view, or creates one when none is attached yet.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
