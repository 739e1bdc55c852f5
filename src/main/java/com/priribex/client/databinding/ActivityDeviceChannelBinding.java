/*
 * Exposes the views of activity_device_channel as non-null typed fields and offers static
 * factories that either inflate the layout or bind an existing view of it. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward it. The overloads with
 * a component call ViewDataBinding.inflateInternal or the base bind using
 * R.layout.activity_device_channel. A concrete subclass finds each view and passes it to the
 * protected constructor, which only assigns the fields. After that, callers reach views such as
 * ivScan or llAddedDev directly.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityDeviceChannelBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnAdd;

  @NonNull
  public final EditText etTermphyno;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PressImageView ivScan;

  @NonNull
  public final LinearLayout llAddDev;

  @NonNull
  public final LinearLayout llAddedDev;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTermphyno;

  /**
   * Reserved for subclasses, which pass views already cast. _localFieldCount is the number of
   * observable fields the base class should track, and the implementation for this layout passes
   * 0.
   */
  protected ActivityDeviceChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PressButton btnAdd, EditText etTermphyno, ImageView ivIcon,
      PressImageView ivScan, LinearLayout llAddDev, LinearLayout llAddedDev, LinearLayout llMain,
      TitleView titleView, TextView tvDevName, TextView tvName, TextView tvTermphyno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.etTermphyno = etTermphyno;
    this.ivIcon = ivIcon;
    this.ivScan = ivScan;
    this.llAddDev = llAddDev;
    this.llAddedDev = llAddedDev;
    this.llMain = llMain;
    this.titleView = titleView;
    this.tvDevName = tvDevName;
    this.tvName = tvName;
    this.tvTermphyno = tvTermphyno;
  }

  @NonNull
  public static ActivityDeviceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is attached to root. Otherwise root only provides
    // layout parameters and the returned view remains detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceChannelBinding>inflateInternal(inflater, R.layout.activity_device_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a parentless view whose layout parameters are not
    // derived from any container.
    return ViewDataBinding.<ActivityDeviceChannelBinding>inflateInternal(inflater, R.layout.activity_device_channel, null, false, component);
  }

  public static ActivityDeviceChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceChannelBinding)bind(component, view, R.layout.activity_device_channel);
  }
}
