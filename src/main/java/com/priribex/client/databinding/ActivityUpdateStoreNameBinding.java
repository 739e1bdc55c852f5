/*
 * Holds typed references to the views of the activity_update_store_name layout and supplies static
 * factories for this binding. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * The fields are final and are set once by the protected constructor, which the Impl class calls
 * with views found in the tree.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityUpdateStoreNameBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnCommit;

  @NonNull
  public final EditText etMerchantName;

  @NonNull
  public final PressImageView ivRefreshShop;

  /**
   * Declared as ScrollView. The Impl fills it from slot 2.
   */
  @NonNull
  public final ScrollView llMain;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFinalName;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow the alphabetical order of the fields, which differs from the slot order the
   * Impl uses to supply them.
   */
  protected ActivityUpdateStoreNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PressButton btnCommit, EditText etMerchantName,
      PressImageView ivRefreshShop, ScrollView llMain, TitleView titleView, TextView tvFinalName,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etMerchantName = etMerchantName;
    this.ivRefreshShop = ivRefreshShop;
    this.llMain = llMain;
    this.titleView = titleView;
    this.tvFinalName = tvFinalName;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityUpdateStoreNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateStoreNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_update_store_name and types the returned binding as this class.
    return ViewDataBinding.<ActivityUpdateStoreNameBinding>inflateInternal(inflater, R.layout.activity_update_store_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateStoreNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateStoreNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateStoreNameBinding>inflateInternal(inflater, R.layout.activity_update_store_name, null, false, component);
  }

  public static ActivityUpdateStoreNameBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateStoreNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, so it is cast down.
    return (ActivityUpdateStoreNameBinding)bind(component, view, R.layout.activity_update_store_name);
  }
}
