/*
 * Exposes the RecyclerView and TitleView of the merchant list layout as final fields. Static
 * factories either inflate R.layout.activity_merchant_list or bind a view that already exists.
 * Overloads without a component add DataBindingUtil.getDefaultComponent() and forward, so every
 * path ends in inflateInternal or the static bind helper with this layout id.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_merchant_list that have an id.
 */
public abstract class ActivityMerchantListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  protected ActivityMerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TitleView titleView) {
    // Stores the views as given: recyclerView first, then titleView, which is the order the
    // subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends the parent's layout params without adding the
    // view to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantListBinding>inflateInternal(inflater, R.layout.activity_merchant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view is returned unattached and without parent
    // layout params.
    return ViewDataBinding.<ActivityMerchantListBinding>inflateInternal(inflater, R.layout.activity_merchant_list, null, false, component);
  }

  public static ActivityMerchantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_merchant_list inflation; the result is cast to
    // this type.
    return (ActivityMerchantListBinding)bind(component, view, R.layout.activity_merchant_list);
  }
}
