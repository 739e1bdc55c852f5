/*
 * Exposes the views of the activity_update_phone layout as typed public fields and offers static
 * factories that return a binding for it. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes one. The Impl class finds the views in the tree and passes them
 * to the protected constructor, which stores each one in a final field, so every field is set once
 * and never reassigned.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnCheckLoginPass;

  @NonNull
  public final PressButton btnNextBankInfo;

  @NonNull
  public final PressButton btnOldNext;

  @NonNull
  public final PressButton btnOver;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdCardNum;

  @NonNull
  public final EditText etLoginPass;

  @NonNull
  public final EditText etOverCode;

  @NonNull
  public final LinearLayout llCanGetCode;

  @NonNull
  public final LinearLayout llCheckCardInfo;

  @NonNull
  public final LinearLayout llFirstStep;

  @NonNull
  public final LinearLayout llInputNewPass;

  @NonNull
  public final LinearLayout llSetAppPass;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText newPhone;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout rlPhone;

  @NonNull
  public final LinearLayout rlPhoneNo;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final PressTextView tvGetCode;

  @NonNull
  public final PressTextView tvOverGetCode;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout, so each argument must be matched by name and type. _localFieldCount is the number of
   * observed fields the base class tracks, and the Impl passes 0.
   */
  protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnCheckLoginPass, PressButton btnNextBankInfo, PressButton btnOldNext,
      PressButton btnOver, EditText etBankNum, EditText etCode, EditText etIdCardNum,
      EditText etLoginPass, EditText etOverCode, LinearLayout llCanGetCode,
      LinearLayout llCheckCardInfo, LinearLayout llFirstStep, LinearLayout llInputNewPass,
      LinearLayout llSetAppPass, NestedScrollView nestedScrollView, EditText newPhone,
      TextView phone, LinearLayout rlPhone, LinearLayout rlPhoneNo, TitleView titleView,
      TextView tvBankName, PressTextView tvGetCode, PressTextView tvOverGetCode) {
    // ViewDataBinding keeps the root view and the component, and uses them when it rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckLoginPass = btnCheckLoginPass;
    this.btnNextBankInfo = btnNextBankInfo;
    this.btnOldNext = btnOldNext;
    this.btnOver = btnOver;
    this.etBankNum = etBankNum;
    this.etCode = etCode;
    this.etIdCardNum = etIdCardNum;
    this.etLoginPass = etLoginPass;
    this.etOverCode = etOverCode;
    this.llCanGetCode = llCanGetCode;
    this.llCheckCardInfo = llCheckCardInfo;
    this.llFirstStep = llFirstStep;
    this.llInputNewPass = llInputNewPass;
    this.llSetAppPass = llSetAppPass;
    this.nestedScrollView = nestedScrollView;
    this.newPhone = newPhone;
    this.phone = phone;
    this.rlPhone = rlPhone;
    this.rlPhoneNo = rlPhoneNo;
    this.titleView = titleView;
    this.tvBankName = tvBankName;
    this.tvGetCode = tvGetCode;
    this.tvOverGetCode = tvOverGetCode;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new tree is left
   * unattached. When it is true, the tree is added to root.
   */
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_update_phone and returns its binding. The
    // explicit type argument types the result as this class.
    return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the tree detached and applies no parent layout
    // parameters.
    return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating. The view is expected to be the root of
   * an activity_update_phone tree.
   */
  public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the result is cast
    // down to this type.
    return (ActivityUpdatePhoneBinding)bind(component, view, R.layout.activity_update_phone);
  }
}
