/*
 * Holds the ten views of the activity_real_name layout as final typed fields. The inflate
 * overloads create the view tree from the layout, and bind attaches a binding to a tree that
 * already exists. Either way ViewDataBinding builds the concrete subclass, which locates the views
 * and passes them to the protected constructor in a fixed order. Fields are set once there.
 */
package com.priribex.rtf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.OperationEditText;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Reached only through the static factories, which return the subclass that finds the views.
 */
public abstract class ActivityRealNameBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnNext;

  @NonNull
  public final OperationEditText etIdCard;

  @NonNull
  public final OperationEditText etName;

  @NonNull
  public final OperationEditText etShopName;

  @NonNull
  public final PressImageView ivBack;

  @NonNull
  public final PressImageView ivFront;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final PressTextView tvArea;

  @NonNull
  public final PressTextView tvNature;

  /**
   * Three OperationEditText, two PressImageView and two PressTextView parameters sit among the
   * arguments, so any reordering among same-typed ones would compile and silently bind a field to
   * a different view.
   */
  protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnNext, OperationEditText etIdCard, OperationEditText etName,
      OperationEditText etShopName, PressImageView ivBack, PressImageView ivFront,
      NestedScrollView nestedScrollView, TitleView titleView, PressTextView tvArea,
      PressTextView tvNature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etShopName = etShopName;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvArea = tvArea;
    this.tvNature = tvNature;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_real_name. With attachToRoot true the tree joins root; otherwise
    // root only provides layout parameters for the returned view.
    return ViewDataBinding.<ActivityRealNameBinding>inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityRealNameBinding>inflateInternal(inflater, R.layout.activity_real_name, null, false, component);
  }

  public static ActivityRealNameBinding bind(@NonNull View view) {
    // Binds an existing view inflated from activity_real_name, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the matching concrete binding before the cast.
    return (ActivityRealNameBinding)bind(component, view, R.layout.activity_real_name);
  }
}
