/*
 * Holds typed references to the thirteen views of the adapter_device_list layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper that builds the concrete subclass, whose constructor
 * looks the views up and hands them to this class's constructor in a fixed order. Callers then
 * reach the store buttons, unbind icon and text views through the public final fields.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.PressImageView;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;

public abstract class AdapterDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final PressTextView btnAddStore;

  @NonNull
  public final PressTextView btnChangeStore;

  @NonNull
  public final PressTextView btnUpdateName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final PressImageView ivUnbind;

  @NonNull
  public final LinearLayout llStoreManager;

  @NonNull
  public final PressTextView tvBind;

  @NonNull
  public final TextView tvBusinessScope;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShortName;

  /**
   * Only a subclass can call this, with the views already looked up; the argument order must match
   * the order in which the subclass passes its bindings array entries.
   */
  protected AdapterDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressTextView btnAddStore, PressTextView btnChangeStore, PressTextView btnUpdateName,
      ImageView ivImage, ImageView ivType, PressImageView ivUnbind, LinearLayout llStoreManager,
      PressTextView tvBind, TextView tvBusinessScope, TextView tvDeviceSn, TextView tvDeviceType,
      TextView tvShopName, TextView tvShortName) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0, so
    // nothing is watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddStore = btnAddStore;
    this.btnChangeStore = btnChangeStore;
    this.btnUpdateName = btnUpdateName;
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.ivUnbind = ivUnbind;
    this.llStoreManager = llStoreManager;
    this.tvBind = tvBind;
    this.tvBusinessScope = tvBusinessScope;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceType = tvDeviceType;
    this.tvShopName = tvShopName;
    this.tvShortName = tvShortName;
  }

  /**
   * Uses the process-wide default DataBindingComponent; root supplies layout params, and with
   * attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static AdapterDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_device_list and returns the binding built for its
    // root view; the type argument only spares a cast.
    return ViewDataBinding.<AdapterDeviceListBinding>inflateInternal(inflater, R.layout.adapter_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated view gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDeviceListBinding>inflateInternal(inflater, R.layout.adapter_device_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_device_list rather than inflating a new one, using
   * the default component.
   */
  public static AdapterDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a plain ViewDataBinding, and the cast narrows it to this type.
    return (AdapterDeviceListBinding)bind(component, view, R.layout.adapter_device_list);
  }
}
