/*
 * Holds twenty-two views of the activity_qualification_supplement layout as final fields, each
 * handed in by a subclass after it finds them in the inflated tree. These include a commit button,
 * one EditText, seven PressImageViews, several containers, a scroll view, a TitleView and three
 * text views. The static inflate and bind factories all resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_qualification_supplement. The overloads without a
 * component first fill in DataBindingUtil's default component. Callers reach every view through
 * these fields rather than by looking up ids themselves.
 */
package com.priribex.client.databinding;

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

import com.priribex.baselib.view.MediumBoldTextView;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityQualificationSupplementBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnCommit;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final PressImageView ivBack;

  @NonNull
  public final PressImageView ivCashier;

  @NonNull
  public final PressImageView ivDoorstep;

  @NonNull
  public final PressImageView ivFront;

  @NonNull
  public final PressImageView ivFrontBank;

  @NonNull
  public final PressImageView ivRefreshShop;

  @NonNull
  public final PressImageView ivStore;

  @NonNull
  public final LinearLayout llArea;

  /**
   * Typed as FrameLayout, unlike the other ll-prefixed fields, so LinearLayout-only calls such as
   * setOrientation do not compile on it.
   */
  @NonNull
  public final FrameLayout llBankContent;

  @NonNull
  public final LinearLayout llBankTitle;

  @NonNull
  public final LinearLayout llBusinessInfoImage;

  @NonNull
  public final LinearLayout llIdCardContent;

  @NonNull
  public final LinearLayout llIdCardTitle;

  @NonNull
  public final LinearLayout llNature;

  @NonNull
  public final LinearLayout llShopName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvArea;

  /**
   * Typed as MediumBoldTextView rather than a plain TextView, so members of that class are
   * reachable without a cast.
   */
  @NonNull
  public final MediumBoldTextView tvBusinessInfoTitle;

  @NonNull
  public final TextView tvNature;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. The subclass must pass each view in its matching position. Seven parameters share
   * PressImageView and seven share LinearLayout, so a swapped pair would still compile and only
   * show up as the wrong view behind a field.
   */
  protected ActivityQualificationSupplementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PressButton btnCommit, EditText etShopName, PressImageView ivBack,
      PressImageView ivCashier, PressImageView ivDoorstep, PressImageView ivFront,
      PressImageView ivFrontBank, PressImageView ivRefreshShop, PressImageView ivStore,
      LinearLayout llArea, FrameLayout llBankContent, LinearLayout llBankTitle,
      LinearLayout llBusinessInfoImage, LinearLayout llIdCardContent, LinearLayout llIdCardTitle,
      LinearLayout llNature, LinearLayout llShopName, NestedScrollView nestedScrollView,
      TitleView titleView, TextView tvArea, MediumBoldTextView tvBusinessInfoTitle,
      TextView tvNature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etShopName = etShopName;
    this.ivBack = ivBack;
    this.ivCashier = ivCashier;
    this.ivDoorstep = ivDoorstep;
    this.ivFront = ivFront;
    this.ivFrontBank = ivFrontBank;
    this.ivRefreshShop = ivRefreshShop;
    this.ivStore = ivStore;
    this.llArea = llArea;
    this.llBankContent = llBankContent;
    this.llBankTitle = llBankTitle;
    this.llBusinessInfoImage = llBusinessInfoImage;
    this.llIdCardContent = llIdCardContent;
    this.llIdCardTitle = llIdCardTitle;
    this.llNature = llNature;
    this.llShopName = llShopName;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvArea = tvArea;
    this.tvBusinessInfoTitle = tvBusinessInfoTitle;
    this.tvNature = tvNature;
  }

  @NonNull
  public static ActivityQualificationSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualificationSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot pass through unchanged; with attachToRoot false, root still
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityQualificationSupplementBinding>inflateInternal(inflater, R.layout.activity_qualification_supplement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualificationSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualificationSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view detached and without parent layout parameters.
    return ViewDataBinding.<ActivityQualificationSupplementBinding>inflateInternal(inflater, R.layout.activity_qualification_supplement, null, false, component);
  }

  public static ActivityQualificationSupplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualificationSupplementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_qualification_supplement, since the
    // lookup is keyed by that layout id.
    return (ActivityQualificationSupplementBinding)bind(component, view, R.layout.activity_qualification_supplement);
  }
}
