/*
 * Exposes typed references to the 18 views of the enterprise shop layout. These include
 * OperationEditText fields, pressable image views, a terminal number field with a scan image, and
 * a bind button. A subclass passes every view to the protected constructor, which stores each in a
 * final field. Instances come from inflate, which builds the tree from
 * R.layout.fragment_enterprise_shop, or from bind, which wraps a view already built from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.OperationEditText;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;

public abstract class FragmentEnterpriseShopBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnBind;

  @NonNull
  public final PressTextView btnSelectBusiness;

  @NonNull
  public final OperationEditText etBusinessAddress;

  @NonNull
  public final OperationEditText etBusinessCode;

  @NonNull
  public final OperationEditText etBusinessName;

  /**
   * A plain EditText, unlike the OperationEditText used for the other et fields, so
   * OperationEditText methods are not available on it.
   */
  @NonNull
  public final EditText etTerminalNo;

  @NonNull
  public final PressImageView ivBusinessLicense;

  @NonNull
  public final PressImageView ivCashier;

  @NonNull
  public final PressImageView ivDoorstep;

  @NonNull
  public final PressImageView ivScan;

  @NonNull
  public final PressImageView ivStore;

  @NonNull
  public final LinearLayout llBusinessImage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTerminalSn;

  @NonNull
  public final PressTextView tvArea;

  @NonNull
  public final PressTextView tvBusinessEndDate;

  @NonNull
  public final PressTextView tvBusinessStartDate;

  @NonNull
  public final PressTextView tvNature;

  /**
   * Parameters come in name order; a subclass supplying them from a mapped array must keep each
   * view in its matching position.
   */
  protected FragmentEnterpriseShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PressButton btnBind, PressTextView btnSelectBusiness,
      OperationEditText etBusinessAddress, OperationEditText etBusinessCode,
      OperationEditText etBusinessName, EditText etTerminalNo, PressImageView ivBusinessLicense,
      PressImageView ivCashier, PressImageView ivDoorstep, PressImageView ivScan,
      PressImageView ivStore, LinearLayout llBusinessImage, LinearLayout llMain,
      LinearLayout llTerminalSn, PressTextView tvArea, PressTextView tvBusinessEndDate,
      PressTextView tvBusinessStartDate, PressTextView tvNature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnSelectBusiness = btnSelectBusiness;
    this.etBusinessAddress = etBusinessAddress;
    this.etBusinessCode = etBusinessCode;
    this.etBusinessName = etBusinessName;
    this.etTerminalNo = etTerminalNo;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivCashier = ivCashier;
    this.ivDoorstep = ivDoorstep;
    this.ivScan = ivScan;
    this.ivStore = ivStore;
    this.llBusinessImage = llBusinessImage;
    this.llMain = llMain;
    this.llTerminalSn = llTerminalSn;
    this.tvArea = tvArea;
    this.tvBusinessEndDate = tvBusinessEndDate;
    this.tvBusinessStartDate = tvBusinessStartDate;
    this.tvNature = tvNature;
  }

  @NonNull
  public static FragmentEnterpriseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false a non-null root only supplies
    // layout parameters for its root view.
    return ViewDataBinding.<FragmentEnterpriseShopBinding>inflateInternal(inflater, R.layout.fragment_enterprise_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterpriseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the tree comes back detached and its root's layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.<FragmentEnterpriseShopBinding>inflateInternal(inflater, R.layout.fragment_enterprise_shop, null, false, component);
  }

  public static FragmentEnterpriseShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpriseShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Only fragment_enterprise_shop is passed as the layout id, so the view is expected to be the
    // root of that layout.
    return (FragmentEnterpriseShopBinding)bind(component, view, R.layout.fragment_enterprise_shop);
  }
}
