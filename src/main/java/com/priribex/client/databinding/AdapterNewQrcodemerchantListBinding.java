/*
 * Holds typed references to the eighteen views with an id in adapter_new_qrcodemerchant_list.
 * There are five PressTextView, two ImageView, three LinearLayout, seven TextView and one plain
 * View. The static factories either inflate that layout or bind an existing view, and every path
 * ends in a ViewDataBinding call with the same layout id. A subclass fills the fields through the
 * protected constructor, passing the views by position.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;

/**
 * Typed references to the views of adapter_new_qrcodemerchant_list that have an id.
 */
public abstract class AdapterNewQrcodemerchantListBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so a binding always refers to the views
   * of the one tree it was built from.
   */
  @NonNull
  public final PressTextView btnAliMernoCopy;

  @NonNull
  public final PressTextView btnApplyNow;

  @NonNull
  public final PressTextView btnChannelDefault;

  @NonNull
  public final PressTextView btnLimit;

  @NonNull
  public final PressTextView btnWxMernoCopy;

  @NonNull
  public final ImageView ivAliIcon;

  @NonNull
  public final ImageView ivWxIcon;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout in the layout, or
   * the subclass's cast fails.
   */
  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvActiveState;

  @NonNull
  public final TextView tvAliMerno;

  @NonNull
  public final TextView tvAliName;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWxMerno;

  @NonNull
  public final TextView tvWxName;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters are in alphabetical order by field name, and the subclass passes its array slots in
   * exactly this order. Adding, removing or renaming a view changes the positions, so both sides
   * must change together.
   */
  protected AdapterNewQrcodemerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressTextView btnAliMernoCopy,
      PressTextView btnApplyNow,
      PressTextView btnChannelDefault,
      PressTextView btnLimit,
      PressTextView btnWxMernoCopy,
      ImageView ivAliIcon,
      ImageView ivWxIcon,
      LinearLayout llAli,
      LinearLayout llLimit,
      LinearLayout llWx,
      TextView tvActiveState,
      TextView tvAliMerno,
      TextView tvAliName,
      TextView tvChannelName,
      TextView tvName,
      TextView tvWxMerno,
      TextView tvWxName,
      View vLine) {
    // The parent gets the root and local field count before any field is assigned. The assignments
    // below only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAliMernoCopy = btnAliMernoCopy;
    this.btnApplyNow = btnApplyNow;
    this.btnChannelDefault = btnChannelDefault;
    this.btnLimit = btnLimit;
    this.btnWxMernoCopy = btnWxMernoCopy;
    this.ivAliIcon = ivAliIcon;
    this.ivWxIcon = ivWxIcon;
    this.llAli = llAli;
    this.llLimit = llLimit;
    this.llWx = llWx;
    this.tvActiveState = tvActiveState;
    this.tvAliMerno = tvAliMerno;
    this.tvAliName = tvAliName;
    this.tvChannelName = tvChannelName;
    this.tvName = tvName;
    this.tvWxMerno = tvWxMerno;
    this.tvWxName = tvWxName;
    this.vLine = vLine;
  }

  @NonNull
  public static AdapterNewQrcodemerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. With attachToRoot false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNewQrcodemerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument and two-argument forms end up here or in the parent-less call below. The
    // layout id decides which binding class is produced.
    return ViewDataBinding.<AdapterNewQrcodemerchantListBinding>inflateInternal(inflater, R.layout.adapter_new_qrcodemerchant_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewQrcodemerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNewQrcodemerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a root view without container layout params and leaves it
    // unattached.
    return ViewDataBinding.<AdapterNewQrcodemerchantListBinding>inflateInternal(inflater, R.layout.adapter_new_qrcodemerchant_list, null, false, component);
  }

  public static AdapterNewQrcodemerchantListBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, such as a recycled row, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewQrcodemerchantListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from adapter_new_qrcodemerchant_list.
    return (AdapterNewQrcodemerchantListBinding)bind(component, view, R.layout.adapter_new_qrcodemerchant_list);
  }
}
