/*
 * Holds typed references to the sixteen id-bearing views of the activity_collection layout: ten
 * MediumBoldTextView fields inpu0 to inpu9 plus six other views, among them a TitleView, a
 * PressFrameLayout and a PressTextView. Static factories inflate that layout or attach to an
 * existing root. Each path ends in the library's inflateInternal or bind with
 * R.layout.activity_collection, after which the concrete subclass fills these fields through the
 * protected constructor.
 */
package com.priribex.rtf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.MediumBoldTextView;
import com.priribex.baselib.view.common.PressFrameLayout;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.rtf.R;
import com.priribex.rtf.view.TitleView;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView inpu0;

  @NonNull
  public final MediumBoldTextView inpu1;

  @NonNull
  public final MediumBoldTextView inpu2;

  @NonNull
  public final MediumBoldTextView inpu3;

  @NonNull
  public final MediumBoldTextView inpu4;

  @NonNull
  public final MediumBoldTextView inpu5;

  @NonNull
  public final MediumBoldTextView inpu6;

  @NonNull
  public final MediumBoldTextView inpu7;

  @NonNull
  public final MediumBoldTextView inpu8;

  @NonNull
  public final MediumBoldTextView inpu9;

  @NonNull
  public final TextView input;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final PressFrameLayout plDelete;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MediumBoldTextView tvAmount;

  @NonNull
  public final PressTextView tvPayment;

  /**
   * Arguments arrive in field order, with inpu0 first, not in layout order. The subclass reorders
   * its mapped array to match, so a new view has to take the same position in both places.
   */
  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView inpu0, MediumBoldTextView inpu1, MediumBoldTextView inpu2,
      MediumBoldTextView inpu3, MediumBoldTextView inpu4, MediumBoldTextView inpu5,
      MediumBoldTextView inpu6, MediumBoldTextView inpu7, MediumBoldTextView inpu8,
      MediumBoldTextView inpu9, TextView input, LinearLayout llMain, PressFrameLayout plDelete,
      TitleView titleView, MediumBoldTextView tvAmount, PressTextView tvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inpu0 = inpu0;
    this.inpu1 = inpu1;
    this.inpu2 = inpu2;
    this.inpu3 = inpu3;
    this.inpu4 = inpu4;
    this.inpu5 = inpu5;
    this.inpu6 = inpu6;
    this.inpu7 = inpu7;
    this.inpu8 = inpu8;
    this.inpu9 = inpu9;
    this.input = input;
    this.llMain = llMain;
    this.plDelete = plDelete;
    this.titleView = titleView;
    this.tvAmount = tvAmount;
    this.tvPayment = tvPayment;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so the component overload stays the single path to
    // inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. When it is false, parent only
    // supplies the root's layout params.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater drops the root's own layout params, and the caller must add the
    // root to a container itself.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_collection layout for the library to hand
    // back this type.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}
