/*
 * Gives typed access to the eleven id-bearing views of the activity_dev layout, among them the
 * EditText etTermphyno, the PressImageView ivScan, the PressButton btnAdd and the LinearLayouts
 * llAddDev and llAddedDev. Static inflate and bind factories route to the library's
 * inflateInternal or bind with R.layout.activity_dev. The concrete subclass supplies every view
 * through the protected constructor, so the final fields are set once and never reassigned.
 */
package com.priribex.rtf.databinding;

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
import com.priribex.rtf.R;
import com.priribex.rtf.view.TitleView;

public abstract class ActivityDevBinding extends ViewDataBinding {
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
   * Parameters follow the field order, which is not the layout order; the subclass picks each
   * argument from its mapped array by slot.
   */
  protected ActivityDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnAdd, EditText etTermphyno, ImageView ivIcon, PressImageView ivScan,
      LinearLayout llAddDev, LinearLayout llAddedDev, LinearLayout llMain, TitleView titleView,
      TextView tvDevName, TextView tvName, TextView tvTermphyno) {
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
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component and forwards to the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevBinding>inflateInternal(inflater, R.layout.activity_dev, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root comes back detached and without
    // layout params taken from a parent.
    return ViewDataBinding.<ActivityDevBinding>inflateInternal(inflater, R.layout.activity_dev, null, false, component);
  }

  @NonNull
  public static ActivityDevBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be the root of an inflated activity_dev
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_dev tells the library which binding to build for the view, and the cast
    // relies on that.
    return (ActivityDevBinding)bind(component, view, R.layout.activity_dev);
  }
}
