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
import com.priribex.client.view.TitleView;

/**
 * Holds typed references to the eleven views of activity_add_magnetic: four OperationEditText
 * inputs, a plain EditText, two PressImageViews, a PressTextView, a PressButton, a title bar and
 * the main container. Static inflate overloads build the layout through ViewDataBinding with
 * R.layout.activity_add_magnetic, and the bind overloads attach to a tree already built from it.
 * Either way, the concrete subclass passes the located views to the protected constructor.
 * Overloads lacking a component argument supply DataBindingUtil's default before delegating.
 */
public abstract class ActivityAddMagneticBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnCommit;

  @NonNull
  public final OperationEditText credit1EtCardno;

  @NonNull
  public final OperationEditText credit1EtName;

  @NonNull
  public final OperationEditText credit1EtPersonid;

  @NonNull
  public final OperationEditText credit1EtPhoneNo;

  /**
   * credit1EtVercode is typed as a plain EditText, unlike the other four input fields, which are
   * OperationEditText.
   */
  @NonNull
  public final EditText credit1EtVercode;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final PressImageView photoBankInfo;

  @NonNull
  public final PressImageView photoIdInfo;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final PressTextView tvGetCode;

  /**
   * Arguments follow alphabetical field order, with btnCommit first and tvGetCode last; the
   * subclass must pass views in exactly this order.
   */
  protected ActivityAddMagneticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnCommit, OperationEditText credit1EtCardno, OperationEditText credit1EtName,
      OperationEditText credit1EtPersonid, OperationEditText credit1EtPhoneNo,
      EditText credit1EtVercode, LinearLayout llMain, PressImageView photoBankInfo,
      PressImageView photoIdInfo, TitleView titleView, PressTextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.credit1EtCardno = credit1EtCardno;
    this.credit1EtName = credit1EtName;
    this.credit1EtPersonid = credit1EtPersonid;
    this.credit1EtPhoneNo = credit1EtPhoneNo;
    this.credit1EtVercode = credit1EtVercode;
    this.llMain = llMain;
    this.photoBankInfo = photoBankInfo;
    this.photoIdInfo = photoIdInfo;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityAddMagneticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMagneticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddMagneticBinding>inflateInternal(inflater, R.layout.activity_add_magnetic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMagneticBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates a detached tree through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMagneticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is never attached here.
    return ViewDataBinding.<ActivityAddMagneticBinding>inflateInternal(inflater, R.layout.activity_add_magnetic, null, false, component);
  }

  public static ActivityAddMagneticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMagneticBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from activity_add_magnetic instead of inflating a new
    // one.
    return (ActivityAddMagneticBinding)bind(component, view, R.layout.activity_add_magnetic);
  }
}
