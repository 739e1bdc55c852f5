/*
 * Exposes the llMain container, the TitleView and the two status TextViews of
 * activity_new_qr_code_status as final, non-null fields, and offers static ways to obtain a
 * binding for that layout. Inflation overloads that take no component look up DataBindingUtil's
 * default component and forward to a deprecated overload that calls
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view that is already inflated
 * and casts the base result to this type. The protected constructor is the only place the fields
 * are assigned, after the base class has stored the component, root and field count.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_new_qr_code_status that have an id.
 */
public abstract class ActivityNewQrCodeStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TitleView titleView;

  /**
   * Receives the view with id tv_aliStatus, which the implementation's table puts in slot 3.
   */
  @NonNull
  public final TextView tvAliStatus;

  /**
   * Receives the view with id tv_wxStatus, which is slot 4 and the last slot of the five-entry
   * array.
   */
  @NonNull
  public final TextView tvWxStatus;

  protected ActivityNewQrCodeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      TitleView titleView,
      TextView tvAliStatus,
      TextView tvWxStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.titleView = titleView;
    this.tvAliStatus = tvAliStatus;
    this.tvWxStatus = tvWxStatus;
  }

  @NonNull
  public static ActivityNewQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on every call and delegates, so the result depends on whatever
    // DataBindingUtil holds at that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewQrCodeStatusBinding>inflateInternal(inflater, R.layout.activity_new_qr_code_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied and the
    // returned root is not attached to anything.
    return ViewDataBinding.<ActivityNewQrCodeStatusBinding>inflateInternal(inflater, R.layout.activity_new_qr_code_status, null, false, component);
  }

  public static ActivityNewQrCodeStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewQrCodeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can check that the view belongs to
    // activity_new_qr_code_status; the cast then narrows the general binding.
    return (ActivityNewQrCodeStatusBinding)bind(component, view, R.layout.activity_new_qr_code_status);
  }
}
