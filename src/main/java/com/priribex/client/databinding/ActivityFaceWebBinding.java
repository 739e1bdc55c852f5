/*
 * Abstract binding for activity_face_web that exposes a progress bar, the title bar and a
 * FrameLayout container. Instances are obtained through inflate or bind. The inflate overloads
 * without a component fetch DataBindingUtil's default and delegate to the deprecated ones, which
 * pass the activity_face_web layout id to ViewDataBinding. The views are fixed at construction, so
 * each binding refers to one inflated tree.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_face_web that have an id.
 */
public abstract class ActivityFaceWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleView titleView;

  /**
   * Typed as a FrameLayout container, so any web view has to be added into it by callers rather
   * than being declared in the layout here.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  protected ActivityFaceWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TitleView titleView,
      FrameLayout webViewContainer) {
    // Must run first; it records the root and sets up zero observed fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static ActivityFaceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null, and keeps the caller's parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge on this call with the activity_face_web id.
    return ViewDataBinding.<ActivityFaceWebBinding>inflateInternal(inflater, R.layout.activity_face_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceWebBinding>inflateInternal(inflater, R.layout.activity_face_web, null, false, component);
  }

  public static ActivityFaceWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an inflated activity_face_web root; another layout's view would not
    // yield this type.
    return (ActivityFaceWebBinding)bind(component, view, R.layout.activity_face_web);
  }
}
