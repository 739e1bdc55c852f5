/*
 * Exposes the views of the activity_qualification_supplement layout as final typed fields. Callers
 * build it by inflating the layout through an inflate overload or by attaching it to an existing
 * view through bind. Each path goes through ViewDataBinding, which creates the concrete subclass
 * that finds the views and feeds them into the protected constructor in a fixed order. The fields
 * are assigned once and never replaced.
 */
package com.priribex.rtf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.rtf.R;
import com.priribex.rtf.view.TitleView;

/**
 * Instances come only through the static factories, which return the concrete subclass that looks
 * up each view.
 */
public abstract class ActivityQualificationSupplementBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnCommit;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final PressImageView ivBack;

  @NonNull
  public final PressImageView ivFront;

  @NonNull
  public final PressImageView ivFrontBank;

  @NonNull
  public final View lineShopName;

  @NonNull
  public final FrameLayout llBankContent;

  @NonNull
  public final LinearLayout llBankTitle;

  @NonNull
  public final LinearLayout llBusinessInfoContent;

  @NonNull
  public final LinearLayout llBusinessNature;

  @NonNull
  public final LinearLayout llIdCardContent;

  @NonNull
  public final LinearLayout llIdCardTitle;

  @NonNull
  public final LinearLayout llShopName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBusinessInfoTitle;

  @NonNull
  public final TextView tvNature;

  /**
   * The arguments must keep this exact order. Several neighbours share LinearLayout or
   * PressImageView, so swapping two of them compiles and silently binds a field to the wrong view.
   * llBankContent is a FrameLayout, so handing it a LinearLayout would fail at the cast instead.
   */
  protected ActivityQualificationSupplementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PressButton btnCommit, EditText etShopName, PressImageView ivBack,
      PressImageView ivFront, PressImageView ivFrontBank, View lineShopName,
      FrameLayout llBankContent, LinearLayout llBankTitle, LinearLayout llBusinessInfoContent,
      LinearLayout llBusinessNature, LinearLayout llIdCardContent, LinearLayout llIdCardTitle,
      LinearLayout llShopName, NestedScrollView nestedScrollView, TitleView titleView,
      TextView tvBusinessInfoTitle, TextView tvNature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etShopName = etShopName;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivFrontBank = ivFrontBank;
    this.lineShopName = lineShopName;
    this.llBankContent = llBankContent;
    this.llBankTitle = llBankTitle;
    this.llBusinessInfoContent = llBusinessInfoContent;
    this.llBusinessNature = llBusinessNature;
    this.llIdCardContent = llIdCardContent;
    this.llIdCardTitle = llIdCardTitle;
    this.llShopName = llShopName;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvBusinessInfoTitle = tvBusinessInfoTitle;
    this.tvNature = tvNature;
  }

  @NonNull
  public static ActivityQualificationSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which is null unless one was set for the
    // process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualificationSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_qualification_supplement. When attachToRoot is true the tree
    // joins root; when it is false, root only shapes the layout parameters of the returned root
    // view.
    return ViewDataBinding.<ActivityQualificationSupplementBinding>inflateInternal(inflater, R.layout.activity_qualification_supplement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualificationSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualificationSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout's root layout attributes are not applied against a
    // parent, and attaching the view is left to the caller.
    return ViewDataBinding.<ActivityQualificationSupplementBinding>inflateInternal(inflater, R.layout.activity_qualification_supplement, null, false, component);
  }

  public static ActivityQualificationSupplementBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualificationSupplementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here lets ViewDataBinding pick the matching concrete binding before the
    // cast.
    return (ActivityQualificationSupplementBinding)bind(component, view, R.layout.activity_qualification_supplement);
  }
}
