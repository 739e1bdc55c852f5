/*
 * Exposes the views of the activity_withdraw layout as typed final fields and offers static
 * factories that return a binding for it. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and hand off to the deprecated
 * ones that take it. The protected constructor is the only place the fields are set, and the Impl
 * class calls it with views cast from its bindings array.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnCommit;

  @NonNull
  public final EditText etWithdrawalAmount;

  @NonNull
  public final ImageView ivWithdrawIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWithdrawableBalance;

  @NonNull
  public final PressTextView tvWithdrawalRecord;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the slots.
   * _localFieldCount is the observed-field count, and the Impl passes 0.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnCommit, EditText etWithdrawalAmount, ImageView ivWithdrawIcon,
      NestedScrollView nestedScrollView, TitleView titleView, TextView tvBankName,
      TextView tvContent, TextView tvWithdrawableBalance, PressTextView tvWithdrawalRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etWithdrawalAmount = etWithdrawalAmount;
    this.ivWithdrawIcon = ivWithdrawIcon;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvBankName = tvBankName;
    this.tvContent = tvContent;
    this.tvWithdrawableBalance = tvWithdrawableBalance;
    this.tvWithdrawalRecord = tvWithdrawalRecord;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    // With true, it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_withdraw and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment yields a detached tree.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_withdraw tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, so it is cast down.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
