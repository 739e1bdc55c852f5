/*
 * Gives typed access to the llMain and llPay containers, the ZXingView scanner view and the
 * TitleView of activity_scan. Static inflate overloads create a new tree, and bind overloads wrap
 * an existing one. The forms without a component fetch DataBindingUtil's default component and
 * forward to deprecated ones, which hand the layout id to ViewDataBinding.inflateInternal or the
 * base bind and cast the result. All four fields are final and set only by the protected
 * constructor.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_scan that have an id.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPay;

  /**
   * Receives the view with id mZxingView from slot 3, typed as the library's ZXingView.
   */
  @NonNull
  public final ZXingView mZxingView;

  @NonNull
  public final TitleView titleView;

  /**
   * The views are passed in alphabetical order of field name; the implementation must match this
   * order when it casts its slots.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      LinearLayout llPay,
      ZXingView mZxingView,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.llPay = llPay;
    this.mZxingView = mZxingView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_scan whatever parent is passed; root only decides where the tree is
    // attached and which layout parameters apply.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned tree is detached until the caller adds it to the
    // hierarchy.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from activity_scan, since that id is what the base
    // bind checks against.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
