/*
 * Gives code typed, non-null access to the RecyclerView, SmartRefreshLayout and TitleView of the
 * activity_new_qr_code layout, through static factories that either inflate that layout or wrap a
 * view that is already inflated. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to a deprecated overload that passes the layout
 * id to ViewDataBinding.inflateInternal. The bind pair follows the same path for an existing view
 * and casts the ViewDataBinding result back to this type. The three fields are final and set only
 * by the protected constructor, so a subclass must supply every view when it is built.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of activity_new_qr_code that have an id.
 */
public abstract class ActivityNewQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Receives views that were already located; it stores them only after the base constructor has
   * recorded the component, the root and the count of watched fields.
   */
  protected ActivityNewQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityNewQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the deprecated four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewQrCodeBinding>inflateInternal(inflater, R.layout.activity_new_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the hierarchy is inflated detached, and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityNewQrCodeBinding>inflateInternal(inflater, R.layout.activity_new_qr_code, null, false, component);
  }

  public static ActivityNewQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really came from activity_new_qr_code, because that layout
    // id is what the base bind call is given.
    return (ActivityNewQrCodeBinding)bind(component, view, R.layout.activity_new_qr_code);
  }
}
