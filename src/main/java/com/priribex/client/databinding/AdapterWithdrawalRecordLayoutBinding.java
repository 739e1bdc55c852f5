/*
 * Holds typed references to the four views of a withdrawal record item: an icon, a title, a time
 * and an amount. A subclass supplies the views to the protected constructor. Callers get an
 * instance through inflate, which builds the tree from R.layout.adapter_withdrawal_record_layout,
 * or through bind, which wraps a view already built from that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public abstract class AdapterWithdrawalRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in name order, not in layout order; the subclass reads each one from its own
   * index in the mapped array.
   */
  protected AdapterWithdrawalRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvAmount, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterWithdrawalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWithdrawalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<AdapterWithdrawalRecordLayoutBinding>inflateInternal(inflater, R.layout.adapter_withdrawal_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWithdrawalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWithdrawalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree comes back detached and its root's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<AdapterWithdrawalRecordLayoutBinding>inflateInternal(inflater, R.layout.adapter_withdrawal_record_layout, null, false, component);
  }

  public static AdapterWithdrawalRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWithdrawalRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterWithdrawalRecordLayoutBinding)bind(component, view, R.layout.adapter_withdrawal_record_layout);
  }
}
