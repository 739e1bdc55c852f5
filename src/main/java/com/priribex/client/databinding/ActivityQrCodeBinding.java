/*
 * Holds the two views of the activity_qr_code layout, a RecyclerView and a TitleView, as final
 * fields. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the overload that takes one. As a result, every path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_qr_code.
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

public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * A subclass supplies the views it found in the layout; the count of observed local fields goes
   * straight to ViewDataBinding.
   */
  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged, so the layout parameters come from
    // root even when the view is not attached.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view is not attached to anything and has
    // no parent layout parameters.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_qr_code, because the lookup is
    // keyed by that layout id.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
