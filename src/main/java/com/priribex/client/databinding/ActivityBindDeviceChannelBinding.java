/*
 * Exposes the views of the activity_bind_device_channel layout as final, non-null, typed fields,
 * and provides static inflate and bind factories for that layout. The factories that take no
 * component fetch the default one from DataBindingUtil and delegate to the overloads that take a
 * component. Those overloads call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_bind_device_channel. The instance that comes back is the concrete subclass,
 * which locates each view before the protected constructor stores it. Callers therefore use fields
 * such as etTermphyno or btnAdd directly, with no searching by ID.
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

public abstract class ActivityBindDeviceChannelBinding extends ViewDataBinding {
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
   * Called only from subclasses with views already resolved and cast. _localFieldCount sets how
   * many observable fields the base class watches, and the implementation for this layout passes
   * 0.
   */
  protected ActivityBindDeviceChannelBinding(Object _bindingComponent, View _root,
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
  public static ActivityBindDeviceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added under root. When it is false, root is
    // used only for layout parameters and the result is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindDeviceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindDeviceChannelBinding>inflateInternal(inflater, R.layout.activity_bind_device_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindDeviceChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindDeviceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the returned root view has no parent and no
    // inherited layout parameters.
    return ViewDataBinding.<ActivityBindDeviceChannelBinding>inflateInternal(inflater, R.layout.activity_bind_device_channel, null, false, component);
  }

  public static ActivityBindDeviceChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindDeviceChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBindDeviceChannelBinding)bind(component, view, R.layout.activity_bind_device_channel);
  }
}
