/*
 * Abstract binding for the activity_base_webview layout, with two public final view fields
 * assigned once in the constructor. The static inflate overloads without a component and
 * bind(view) delegate to the deprecated overloads, passing DataBindingUtil's default component.
 * Those overloads resolve R.layout.activity_base_webview through ViewDataBinding and cast the
 * result.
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
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_base_webview that have an id.
 */
public abstract class ActivityBaseWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWebView;

  @NonNull
  public final TitleView titleView;

  /**
   * Parameters follow the alphabetical order of the field names.
   */
  protected ActivityBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWebView,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebView = llWebView;
    this.titleView = titleView;
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseWebviewBinding>inflateInternal(inflater, R.layout.activity_base_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseWebviewBinding>inflateInternal(inflater, R.layout.activity_base_webview, null, false, component);
  }

  /**
   * For a view already inflated from activity_base_webview; the result is cast to this type.
   */
  public static ActivityBaseWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseWebviewBinding)bind(component, view, R.layout.activity_base_webview);
  }
}
