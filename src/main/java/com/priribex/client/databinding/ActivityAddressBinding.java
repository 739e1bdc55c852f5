/*
 * Abstract binding for the activity_address layout, with twelve public final view fields assigned
 * once in the constructor. A subclass supplies the views in the parameter order. The static
 * inflate overloads without a component and bind(view) delegate to the deprecated overloads,
 * passing DataBindingUtil's default component. Those overloads resolve R.layout.activity_address
 * through ViewDataBinding and cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;
import com.priribex.client.view.indexBar.widget.IndexBar;

/**
 * Typed references to the views of activity_address that have an id.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final LinearLayout llAddressList;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rcSearchList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final PressTextView tvAddress1;

  @NonNull
  public final PressTextView tvAddress2;

  @NonNull
  public final PressTextView tvAddress3;

  @NonNull
  public final TextView tvCurAddress;

  @NonNull
  public final TextView tvSideBarHint;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, and
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar indexBar,
      LinearLayout llAddressList,
      LinearLayout llMain,
      RecyclerView rcSearchList,
      RecyclerView recyclerView,
      EditText searchView,
      TitleView titleView,
      PressTextView tvAddress1,
      PressTextView tvAddress2,
      PressTextView tvAddress3,
      TextView tvCurAddress,
      TextView tvSideBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexBar = indexBar;
    this.llAddressList = llAddressList;
    this.llMain = llMain;
    this.rcSearchList = rcSearchList;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.titleView = titleView;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAddress3 = tvAddress3;
    this.tvCurAddress = tvCurAddress;
    this.tvSideBarHint = tvSideBarHint;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; root may be null only when not
   * attaching.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  /**
   * For a view already inflated from activity_address; the result is cast to this type.
   */
  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
