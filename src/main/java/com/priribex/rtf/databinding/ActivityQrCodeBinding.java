/*
 * Gives typed access to the views of the activity_qr_code layout. An instance comes either from
 * inflating the layout through one of the inflate overloads or from wrapping an already inflated
 * view with bind. Both routes end in ViewDataBinding, which builds the concrete subclass and
 * passes the views it found into the protected constructor. Each view field is final and set once
 * there, so a binding keeps the same view objects for as long as it lives.
 */
package com.priribex.rtf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.RoundButton;
import com.priribex.rtf.R;
import com.priribex.rtf.view.TitleView;

/**
 * The static factories below create instances and hand back the concrete subclass, which is the
 * part that locates the views in the tree.
 */
public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnAlipayAuth;

  @NonNull
  public final RoundButton btnWechatAuth;

  @NonNull
  public final View lineAlipay;

  @NonNull
  public final View lineWechat;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAli1;

  @NonNull
  public final TextView tvAli2;

  @NonNull
  public final TextView tvAliStatus;

  @NonNull
  public final TextView tvAliType;

  @NonNull
  public final TextView tvAlipayTips;

  @NonNull
  public final TextView tvWeChat1;

  @NonNull
  public final TextView tvWeChat2;

  @NonNull
  public final TextView tvWechatStatus;

  @NonNull
  public final TextView tvWechatTips;

  @NonNull
  public final TextView tvWechatType;

  /**
   * The view arguments must arrive in exactly this order. Many parameters share the type TextView,
   * so passing two of them in swapped order would still compile and would only point the fields at
   * the wrong views.
   */
  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnAlipayAuth, RoundButton btnWechatAuth, View lineAlipay, View lineWechat,
      LinearLayout llAlipay, LinearLayout llWechat, NestedScrollView nestedScrollView,
      TitleView titleView, TextView tvAli1, TextView tvAli2, TextView tvAliStatus,
      TextView tvAliType, TextView tvAlipayTips, TextView tvWeChat1, TextView tvWeChat2,
      TextView tvWechatStatus, TextView tvWechatTips, TextView tvWechatType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlipayAuth = btnAlipayAuth;
    this.btnWechatAuth = btnWechatAuth;
    this.lineAlipay = lineAlipay;
    this.lineWechat = lineWechat;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvAli1 = tvAli1;
    this.tvAli2 = tvAli2;
    this.tvAliStatus = tvAliStatus;
    this.tvAliType = tvAliType;
    this.tvAlipayTips = tvAlipayTips;
    this.tvWeChat1 = tvWeChat1;
    this.tvWeChat2 = tvWeChat2;
    this.tvWechatStatus = tvWechatStatus;
    this.tvWechatTips = tvWechatTips;
    this.tvWechatType = tvWechatType;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless something sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_qr_code with the usual LayoutInflater meaning of root and
    // attachToRoot. With attachToRoot true the new tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout's root layout attributes are not resolved against
    // any container, and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this view and layout id to the abstract
    // type here.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
