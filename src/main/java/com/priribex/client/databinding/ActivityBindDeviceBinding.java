/*
 * Abstract binding for activity_bind_device, holding the title bar, main layout, etTermphyno text
 * field, scan image and add button. The four inflate overloads and two bind overloads are the ways
 * to obtain an instance. The overloads without a component fetch DataBindingUtil's default and
 * delegate to the deprecated ones, which pass activity_bind_device to the library. Fields are
 * final and set once, so they point at the same views for the binding's lifetime.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_bind_device that have an id.
 */
public abstract class ActivityBindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnAdd;

  @NonNull
  public final EditText etTermphyno;

  @NonNull
  public final PressImageView ivScan;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TitleView titleView;

  protected ActivityBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnAdd,
      EditText etTermphyno,
      PressImageView ivScan,
      LinearLayout llMain,
      TitleView titleView) {
    // Must run before the fields are assigned; the local field count sizes the parent's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.etTermphyno = etTermphyno;
    this.ivScan = ivScan;
    this.llMain = llMain;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityBindDeviceBinding>inflateInternal(inflater, R.layout.activity_bind_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root must be added to a container
    // by the caller.
    return ViewDataBinding.<ActivityBindDeviceBinding>inflateInternal(inflater, R.layout.activity_bind_device, null, false, component);
  }

  public static ActivityBindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view that is already inflated; the view is expected to be the root
    // of activity_bind_device for the cast to hold.
    return (ActivityBindDeviceBinding)bind(component, view, R.layout.activity_bind_device);
  }
}
