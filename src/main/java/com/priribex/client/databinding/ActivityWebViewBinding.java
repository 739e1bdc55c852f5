/*
 * Exposes three views of the activity_web_view layout as final fields and provides static
 * factories for this binding. The inflate overloads build the tree with
 * ViewDataBinding.inflateInternal, bind wraps an existing tree, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). Unlike the other bindings in this
 * package, llMain is the root of the tree itself, because the Impl class fills it from slot 0.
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

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * Holds the root view of the tree, not a child of it.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llWebView;

  @NonNull
  public final TitleView titleView;

  /**
   * Parameters are in alphabetical field order. _localFieldCount is the number of observed fields,
   * and the Impl passes 0.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, LinearLayout llWebView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.llWebView = llWebView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_web_view and types the binding as this class.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast down.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
