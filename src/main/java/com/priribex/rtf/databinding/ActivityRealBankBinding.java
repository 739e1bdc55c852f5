/*
 * Wraps the activity_real_bank layout in a binding that holds its seven views as final typed
 * fields. An instance is obtained by inflating the layout with one of the inflate overloads or by
 * binding an existing view. Both paths go through ViewDataBinding, which constructs the concrete
 * subclass and passes the located views into the constructor once.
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
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * The static factories return the concrete subclass; the fields below are filled from it.
 */
public abstract class ActivityRealBankBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnCommit;

  @NonNull
  public final OperationEditText etBankName;

  @NonNull
  public final OperationEditText etBankNum;

  @NonNull
  public final OperationEditText etPhoneNum;

  @NonNull
  public final PressImageView ivFrontBank;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView titleView;

  /**
   * The three OperationEditText parameters sit side by side, so their order must match what the
   * subclass passes, or the fields would refer to the wrong inputs without any error.
   */
  protected ActivityRealBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnCommit, OperationEditText etBankName, OperationEditText etBankNum,
      OperationEditText etPhoneNum, PressImageView ivFrontBank, NestedScrollView nestedScrollView,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etBankName = etBankName;
    this.etBankNum = etBankNum;
    this.etPhoneNum = etPhoneNum;
    this.ivFrontBank = ivFrontBank;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityRealBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless set elsewhere for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_real_bank; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ActivityRealBankBinding>inflateInternal(inflater, R.layout.activity_real_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no layout parameters come from a container, and the caller
    // attaches the root view.
    return ViewDataBinding.<ActivityRealBankBinding>inflateInternal(inflater, R.layout.activity_real_bank, null, false, component);
  }

  public static ActivityRealBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_real_bank and casts it to
    // this type.
    return (ActivityRealBankBinding)bind(component, view, R.layout.activity_real_bank);
  }
}
