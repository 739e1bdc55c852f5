/*
 * Holds typed references to the id'd views of the activity_manual_authentication layout (commit
 * button, two picture views, main container, title bar) and offers static factories that produce
 * an instance. The inflate overloads create the layout's views through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Each
 * non-deprecated factory passes DataBindingUtil's default component to its deprecated overload,
 * which does the work.
 */
package com.priribex.rtf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed references to the views of activity_manual_authentication that have an id.
 */
public abstract class ActivityManualAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnCommit;

  @NonNull
  public final PressImageView ivFrontBank;

  @NonNull
  public final PressImageView ivIdCardPic;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TitleView titleView;

  /**
   * The view fields are final and set only here, so a subclass hands over every view once, as
   * found in the inflated layout.
   */
  protected ActivityManualAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnCommit,
      PressImageView ivFrontBank,
      PressImageView ivIdCardPic,
      LinearLayout llMain,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivFrontBank = ivFrontBank;
    this.ivIdCardPic = ivIdCardPic;
    this.llMain = llMain;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityManualAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent as root so the layout's root parameters are resolved against it; attachToRoot
    // decides whether the new tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManualAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManualAuthenticationBinding>inflateInternal(inflater, R.layout.activity_manual_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManualAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManualAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the layout's root parameters have no parent to resolve
    // against, and the returned tree is left for the caller to place.
    return ViewDataBinding.<ActivityManualAuthenticationBinding>inflateInternal(inflater, R.layout.activity_manual_authentication, null, false, component);
  }

  public static ActivityManualAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_manual_authentication layout, since that
    // layout id is what the binding is looked up by.
    return (ActivityManualAuthenticationBinding)bind(component, view, R.layout.activity_manual_authentication);
  }
}
