/*
 * Abstract binding for activity_camera that exposes only the choose button and the title bar.
 * inflate creates the layout and returns its binding, while bind attaches to a view tree that
 * already exists. Each non-deprecated overload adds DataBindingUtil's default component and
 * forwards to a deprecated one, which passes the activity_camera layout id to ViewDataBinding.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_camera that have an id.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnChoose;

  @NonNull
  public final TitleView titleView;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnChoose,
      TitleView titleView) {
    // Hands the root and local field count to ViewDataBinding before the two view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false leaves the view detached.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves a binding for the activity_camera id from the given view; the cast
    // assumes that layout.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
