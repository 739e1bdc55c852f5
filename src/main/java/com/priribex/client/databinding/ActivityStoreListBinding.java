/*
 * Holds the views of activity_store_list as final typed fields and supplies static factories that
 * inflate that layout or bind to an existing root of it. Five groups, named All, Approved, Audit,
 * Bind and Rejected, each consist of a LinearLayout, a TextView and a plain View. Alongside them
 * are a search EditText with a PressTextView, a SmartRefreshLayout, a RecyclerView and a
 * TitleView. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_store_list, which creates the concrete subclass and returns it as this type.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of activity_store_list that have an id.
 */
public abstract class ActivityStoreListBinding extends ViewDataBinding {
  @NonNull
  public final PressTextView btnSearch;

  /**
   * The line fields are typed as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View lineTabAll;

  @NonNull
  public final View lineTabApproved;

  @NonNull
  public final View lineTabAudit;

  @NonNull
  public final View lineTabBind;

  @NonNull
  public final View lineTabRejected;

  @NonNull
  public final LinearLayout llTabAll;

  @NonNull
  public final LinearLayout llTabApproved;

  @NonNull
  public final LinearLayout llTabAudit;

  @NonNull
  public final LinearLayout llTabBind;

  @NonNull
  public final LinearLayout llTabRejected;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchView;

  /**
   * Typed with the refresh-layout class imported from com.scwang.smart.refresh.layout, so its own
   * API is reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabApproved;

  @NonNull
  public final TextView tvTabAudit;

  @NonNull
  public final TextView tvTabBind;

  @NonNull
  public final TextView tvTabRejected;

  /**
   * Only stores the views it receives. There are twenty parameters and many share a type (five
   * View, five LinearLayout, five TextView), so the subclass must pass them in exactly this order
   * or a field silently refers to the wrong view.
   */
  protected ActivityStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressTextView btnSearch,
      View lineTabAll,
      View lineTabApproved,
      View lineTabAudit,
      View lineTabBind,
      View lineTabRejected,
      LinearLayout llTabAll,
      LinearLayout llTabApproved,
      LinearLayout llTabAudit,
      LinearLayout llTabBind,
      LinearLayout llTabRejected,
      RecyclerView recyclerView,
      EditText searchView,
      SmartRefreshLayout smartRefreshLayout,
      TitleView titleView,
      TextView tvTabAll,
      TextView tvTabApproved,
      TextView tvTabAudit,
      TextView tvTabBind,
      TextView tvTabRejected) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityStoreListBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.lineTabAll = lineTabAll;
    this.lineTabApproved = lineTabApproved;
    this.lineTabAudit = lineTabAudit;
    this.lineTabBind = lineTabBind;
    this.lineTabRejected = lineTabRejected;
    this.llTabAll = llTabAll;
    this.llTabApproved = llTabApproved;
    this.llTabAudit = llTabAudit;
    this.llTabBind = llTabBind;
    this.llTabRejected = llTabRejected;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tvTabAll = tvTabAll;
    this.tvTabApproved = tvTabApproved;
    this.tvTabAudit = tvTabAudit;
    this.tvTabBind = tvTabBind;
    this.tvTabRejected = tvTabRejected;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters; with true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class the library creates
    // for it.
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, null, false, component);
  }

  /**
   * Wraps an already inflated activity_store_list root instead of inflating a new one.
   */
  public static ActivityStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to an ActivityStoreListBinding.
    return (ActivityStoreListBinding)bind(component, view, R.layout.activity_store_list);
  }
}
