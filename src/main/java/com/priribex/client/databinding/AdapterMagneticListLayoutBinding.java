/*
 * Gives typed access to five views of adapter_magnetic_list_layout, a logo image, a bank info
 * container and three text views, and offers static factories that inflate the layout or attach to
 * an existing view from it. Each factory reaches a ViewDataBinding helper that builds the concrete
 * subclass, and the subclass passes the views it found into this constructor. The root view is not
 * exposed as a field; callers get it from the binding.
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

import com.priribex.client.R;

public abstract class AdapterMagneticListLayoutBinding extends ViewDataBinding {
  /**
   * Holds the child view with id iv_logo.
   */
  @NonNull
  public final ImageView ivLogo;

  /**
   * Container with id ll_bankInfo; in the subclass it occupies slot 1, ahead of the views listed
   * after it.
   */
  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses construct this; the argument order must match the bindings slots the subclass
   * passes.
   */
  protected AdapterMagneticListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, LinearLayout llBankInfo, TextView tvCardNum,
      TextView tvCardType, TextView tvName) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llBankInfo = llBankInfo;
    this.tvCardNum = tvCardNum;
    this.tvCardType = tvCardType;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterMagneticListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMagneticListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_magnetic_list_layout and returns the binding built
    // for its root view.
    return ViewDataBinding.<AdapterMagneticListLayoutBinding>inflateInternal(inflater, R.layout.adapter_magnetic_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMagneticListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMagneticListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMagneticListLayoutBinding>inflateInternal(inflater, R.layout.adapter_magnetic_list_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static AdapterMagneticListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMagneticListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the returned ViewDataBinding to this type.
    return (AdapterMagneticListLayoutBinding)bind(component, view, R.layout.adapter_magnetic_list_layout);
  }
}
