/*
 * Holds final typed references to the fourteen id-carrying views of activity_open_qr_code, so
 * screens reach them without findViewById. Every static inflate and bind overload ends in a
 * ViewDataBinding call made with R.layout.activity_open_qr_code. That call returns the concrete
 * binding, whose constructor fills the fields through the protected constructor here. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent(). The fields are
 * assigned once, so the views must exist when the binding is constructed.
 */
package com.priribex.rtf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
 * Typed references to the views of activity_open_qr_code that have an id.
 */
public abstract class ActivityOpenQrCodeBinding extends ViewDataBinding {
  /**
   * Every field is non-null and final; a layout change that drops one of these ids breaks the
   * subclass's casts rather than leaving a field null.
   */
  @NonNull
  public final PressButton btnSure;

  @NonNull
  public final OperationEditText etCardNum;

  @NonNull
  public final OperationEditText etPhone;

  @NonNull
  public final PressImageView ivCard;

  @NonNull
  public final PressImageView ivScan;

  @NonNull
  public final PressImageView ivShouChi;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PressTextView tvSelectTime;

  @NonNull
  public final PressTextView tvSelectType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The views arrive sorted by field name, not by their order in the layout; the concrete subclass
   * has to pass its mapped views in exactly this order. _localFieldCount is the number of observed
   * fields, which the subclass passes as 0.
   */
  protected ActivityOpenQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnSure,
      OperationEditText etCardNum,
      OperationEditText etPhone,
      PressImageView ivCard,
      PressImageView ivScan,
      PressImageView ivShouChi,
      NestedScrollView nestedScrollView,
      TitleView titleView,
      TextView tvIdCard,
      TextView tvName,
      PressTextView tvSelectTime,
      PressTextView tvSelectType,
      TextView tvTime,
      TextView tvType) {
    // The superclass is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etCardNum = etCardNum;
    this.etPhone = etPhone;
    this.ivCard = ivCard;
    this.ivScan = ivScan;
    this.ivShouChi = ivShouChi;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectType = tvSelectType;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityOpenQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so callers get this class without a cast.
    return ViewDataBinding.<ActivityOpenQrCodeBinding>inflateInternal(inflater, R.layout.activity_open_qr_code, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters on the layout's root element are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityOpenQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the single-argument overload.
    return ViewDataBinding.<ActivityOpenQrCodeBinding>inflateInternal(inflater, R.layout.activity_open_qr_code, null, false, component);
  }

  /**
   * For a view already inflated from activity_open_qr_code; the binding takes over its views
   * instead of inflating new ones.
   */
  public static ActivityOpenQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, hence the cast to this type.
    return (ActivityOpenQrCodeBinding)bind(component, view, R.layout.activity_open_qr_code);
  }
}
