/*
 * Gives typed access to the icon, title and content views of a menu item layout. Static factories
 * either inflate that layout or attach to a view that already exists. Every inflate path ends in
 * inflateInternal with adapter_mine_menu_item, and every bind path ends in the protected bind with
 * that same id. The concrete instance is therefore produced by the data binding library, not by
 * this class.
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

/**
 * Typed references to the views of adapter_mine_menu_item that have an id.
 */
public abstract class AdapterMineMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, passing the views it found. _localFieldCount tells the parent how
   * many observable fields it must watch.
   */
  protected AdapterMineMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterMineMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards. With attachToRoot false, the parent
    // supplies layout params only, and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMineMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The generic type fixes the return type without
    // a cast.
    return ViewDataBinding.<AdapterMineMenuItemBinding>inflateInternal(inflater, R.layout.adapter_mine_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMineMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parent-less overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMineMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root view gets no layout params from a container and is
    // returned unattached.
    return ViewDataBinding.<AdapterMineMenuItemBinding>inflateInternal(inflater, R.layout.adapter_mine_menu_item, null, false, component);
  }

  public static AdapterMineMenuItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, for example a recycled row, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMineMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_mine_menu_item, since that id is what
    // selects the binding class.
    return (AdapterMineMenuItemBinding)bind(component, view, R.layout.adapter_mine_menu_item);
  }
}
