/*
 * Exposes the three id-bearing views of the activity_encourage_money layout as final fields: a
 * main LinearLayout, a RecyclerView and a TitleView. Each static factory ends in the library's
 * inflateInternal or bind with R.layout.activity_encourage_money. The concrete subclass fills the
 * fields through the protected constructor.
 */
package com.priribex.rtf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priribex.rtf.R;
import com.priribex.rtf.view.TitleView;

public abstract class ActivityEncourageMoneyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * Called only from a subclass with the views already resolved; _localFieldCount goes straight to
   * the library base.
   */
  protected ActivityEncourageMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMain, RecyclerView recyclerView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityEncourageMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEncourageMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent is used only for the root's layout params.
    return ViewDataBinding.<ActivityEncourageMoneyBinding>inflateInternal(inflater, R.layout.activity_encourage_money, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEncourageMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEncourageMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so placing the returned root is up to the caller.
    return ViewDataBinding.<ActivityEncourageMoneyBinding>inflateInternal(inflater, R.layout.activity_encourage_money, null, false, component);
  }

  @NonNull
  public static ActivityEncourageMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEncourageMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_encourage_money layout for this cast to
    // hold.
    return (ActivityEncourageMoneyBinding)bind(component, view, R.layout.activity_encourage_money);
  }
}
