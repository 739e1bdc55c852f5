/*
 * Exposes typed references to the 27 views of the enterprise form layout: eight OperationEditText
 * fields, seven PressImageView images, several PressTextView selectors, containers and a next
 * button. A subclass supplies every view to the protected constructor, which stores each in a
 * final field. Callers get an instance from inflate, which builds the tree from
 * R.layout.fragment_enterprise, or from bind, which wraps a view already built from that layout.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.OperationEditText;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;

public abstract class FragmentEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnNext;

  @NonNull
  public final PressTextView btnSelectBusiness;

  @NonNull
  public final OperationEditText etBankName;

  @NonNull
  public final OperationEditText etBankNo;

  @NonNull
  public final OperationEditText etBankPhone;

  @NonNull
  public final OperationEditText etBusinessAddress;

  @NonNull
  public final OperationEditText etBusinessCode;

  @NonNull
  public final OperationEditText etBusinessName;

  @NonNull
  public final OperationEditText etIdCardName;

  @NonNull
  public final OperationEditText etIdCardNo;

  @NonNull
  public final PressImageView ivBankFront;

  @NonNull
  public final PressImageView ivBusinessLicense;

  @NonNull
  public final PressImageView ivCashier;

  @NonNull
  public final PressImageView ivDoorstep;

  @NonNull
  public final PressImageView ivIdCardBack;

  @NonNull
  public final PressImageView ivIdCardFront;

  @NonNull
  public final PressImageView ivStore;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View lineBankPhone;

  @NonNull
  public final LinearLayout llBankPhone;

  @NonNull
  public final LinearLayout llBusinessImage;

  /**
   * The layout's root view; the subclass fills it from index 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final PressTextView tvArea;

  @NonNull
  public final PressTextView tvBankArea;

  @NonNull
  public final PressTextView tvBusinessEndDate;

  @NonNull
  public final PressTextView tvBusinessStartDate;

  /**
   * Unlike the other tv fields this is a plain TextView, so PressTextView methods are not
   * available on it.
   */
  @NonNull
  public final TextView tvBusinessTitle;

  @NonNull
  public final PressTextView tvNature;

  /**
   * Parameters run in name order; the subclass maps each from its own array index, so any
   * reordering here must be matched there.
   */
  protected FragmentEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnNext, PressTextView btnSelectBusiness, OperationEditText etBankName,
      OperationEditText etBankNo, OperationEditText etBankPhone,
      OperationEditText etBusinessAddress, OperationEditText etBusinessCode,
      OperationEditText etBusinessName, OperationEditText etIdCardName,
      OperationEditText etIdCardNo, PressImageView ivBankFront, PressImageView ivBusinessLicense,
      PressImageView ivCashier, PressImageView ivDoorstep, PressImageView ivIdCardBack,
      PressImageView ivIdCardFront, PressImageView ivStore, View lineBankPhone,
      LinearLayout llBankPhone, LinearLayout llBusinessImage, LinearLayout llMain,
      PressTextView tvArea, PressTextView tvBankArea, PressTextView tvBusinessEndDate,
      PressTextView tvBusinessStartDate, TextView tvBusinessTitle, PressTextView tvNature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSelectBusiness = btnSelectBusiness;
    this.etBankName = etBankName;
    this.etBankNo = etBankNo;
    this.etBankPhone = etBankPhone;
    this.etBusinessAddress = etBusinessAddress;
    this.etBusinessCode = etBusinessCode;
    this.etBusinessName = etBusinessName;
    this.etIdCardName = etIdCardName;
    this.etIdCardNo = etIdCardNo;
    this.ivBankFront = ivBankFront;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivCashier = ivCashier;
    this.ivDoorstep = ivDoorstep;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivStore = ivStore;
    this.lineBankPhone = lineBankPhone;
    this.llBankPhone = llBankPhone;
    this.llBusinessImage = llBusinessImage;
    this.llMain = llMain;
    this.tvArea = tvArea;
    this.tvBankArea = tvBankArea;
    this.tvBusinessEndDate = tvBusinessEndDate;
    this.tvBusinessStartDate = tvBusinessStartDate;
    this.tvBusinessTitle = tvBusinessTitle;
    this.tvNature = tvNature;
  }

  @NonNull
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false a non-null root only
    // supplies layout parameters for the tree's root.
    return ViewDataBinding.<FragmentEnterpriseBinding>inflateInternal(inflater, R.layout.fragment_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and the caller decides where
    // to add it.
    return ViewDataBinding.<FragmentEnterpriseBinding>inflateInternal(inflater, R.layout.fragment_enterprise, null, false, component);
  }

  public static FragmentEnterpriseBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view built from fragment_enterprise, since only that layout id is passed
    // to ViewDataBinding.bind.
    return (FragmentEnterpriseBinding)bind(component, view, R.layout.fragment_enterprise);
  }
}
