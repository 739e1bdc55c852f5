/*
 * Exposes the five views of activity_new_qr_code_apply (apply button, shop-name field, refresh
 * image, main layout and title) as non-null typed fields, with static inflate and bind factories.
 * The overloads without a component use DataBindingUtil's default component and delegate to the
 * component-taking forms. Those forms call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_new_qr_code_apply. A concrete subclass resolves the views and hands them to
 * the protected constructor, so the fields can be read as soon as a factory returns.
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

import com.priribex.baselib.view.common.OperationEditText;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityNewQrCodeApplyBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnApply;

  @NonNull
  public final OperationEditText etShopName;

  @NonNull
  public final PressImageView ivRefreshShop;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TitleView titleView;

  /**
   * Only subclasses call this, with views already cast. _localFieldCount is the number of
   * observable fields the base class tracks, and the implementation for this layout passes 0.
   */
  protected ActivityNewQrCodeApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PressButton btnApply, OperationEditText etShopName,
      PressImageView ivRefreshShop, LinearLayout llMain, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etShopName = etShopName;
    this.ivRefreshShop = ivRefreshShop;
    this.llMain = llMain;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityNewQrCodeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view under root. False uses root only to build layout
    // parameters and returns the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewQrCodeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewQrCodeApplyBinding>inflateInternal(inflater, R.layout.activity_new_qr_code_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewQrCodeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewQrCodeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the view returns without a parent or inherited layout
    // parameters.
    return ViewDataBinding.<ActivityNewQrCodeApplyBinding>inflateInternal(inflater, R.layout.activity_new_qr_code_apply, null, false, component);
  }

  public static ActivityNewQrCodeApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewQrCodeApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewQrCodeApplyBinding)bind(component, view, R.layout.activity_new_qr_code_apply);
  }
}
