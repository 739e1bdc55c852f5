package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Provides typed fields for the six views of activity_add_store, including a RecyclerView and two
 * LinearLayouts. Static methods either inflate that layout or bind an existing view built from it.
 * Every path hands R.layout.activity_add_store to ViewDataBinding, which creates the concrete
 * subclass that fills these fields through the protected constructor. The short overloads pass
 * DataBindingUtil's default component, and the deprecated ones take it as an argument.
 */
public abstract class ActivityAddStoreBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnCommit;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSelectArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final PressTextView tvArea;

  /**
   * Only stores views that have already been located. Arguments are in alphabetical field order,
   * from btnCommit to tvArea, and subclasses must pass them in that order.
   */
  protected ActivityAddStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnCommit, LinearLayout llMain, LinearLayout llSelectArea,
      RecyclerView recyclerView, TitleView titleView, PressTextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.llMain = llMain;
    this.llSelectArea = llSelectArea;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvArea = tvArea;
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddStoreBinding>inflateInternal(inflater, R.layout.activity_add_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached tree.
    return ViewDataBinding.<ActivityAddStoreBinding>inflateInternal(inflater, R.layout.activity_add_store, null, false, component);
  }

  public static ActivityAddStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_add_store rather than creating one.
    return (ActivityAddStoreBinding)bind(component, view, R.layout.activity_add_store);
  }
}
