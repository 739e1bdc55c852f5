/*
 * Gives typed, final references to the five id'd views of adapter_related_settlement_card, plus
 * static entry points that create or attach such a binding. Each inflate or bind overload without
 * a component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one. That overload calls into ViewDataBinding with
 * R.layout.adapter_related_settlement_card. The fields are set once in the constructor, so a
 * subclass has to supply every view.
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
 * Typed references to the views of adapter_related_settlement_card that have an id.
 */
public abstract class AdapterRelatedSettlementCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl in this
   * package passes 0.
   */
  protected AdapterRelatedSettlementCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect,
      TextView tvBankCard,
      TextView tvBankName,
      TextView tvShopName,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvBankCard = tvBankCard;
    this.tvBankName = tvBankName;
    this.tvShopName = tvShopName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static AdapterRelatedSettlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRelatedSettlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params, and the new
    // view is not added to it.
    return ViewDataBinding.<AdapterRelatedSettlementCardBinding>inflateInternal(inflater, R.layout.adapter_related_settlement_card, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRelatedSettlementCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRelatedSettlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout attributes aimed at a parent are not applied to the inflated
    // root.
    return ViewDataBinding.<AdapterRelatedSettlementCardBinding>inflateInternal(inflater, R.layout.adapter_related_settlement_card, null, false, component);
  }

  public static AdapterRelatedSettlementCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRelatedSettlementCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view should be the root of an adapter_related_settlement_card layout.
    return (AdapterRelatedSettlementCardBinding)bind(component, view, R.layout.adapter_related_settlement_card);
  }
}
