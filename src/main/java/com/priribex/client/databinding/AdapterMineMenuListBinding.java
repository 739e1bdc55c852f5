/*
 * Exposes the RecyclerView of the menu list layout as a typed field. Static inflate and bind
 * factories all resolve to adapter_mine_menu_list. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the actual inflating
 * or binding.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priribex.client.R;

/**
 * Typed references to the views of adapter_mine_menu_list that have an id.
 */
public abstract class AdapterMineMenuListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * Called only by a subclass. It passes the RecyclerView it found and the number of observable
   * fields the parent should track.
   */
  protected AdapterMineMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
  }

  @NonNull
  public static AdapterMineMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMineMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument makes the result an AdapterMineMenuListBinding without a cast.
    return ViewDataBinding.<AdapterMineMenuListBinding>inflateInternal(inflater, R.layout.adapter_mine_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMineMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMineMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without container layout params and is returned
    // unattached.
    return ViewDataBinding.<AdapterMineMenuListBinding>inflateInternal(inflater, R.layout.adapter_mine_menu_list, null, false, component);
  }

  public static AdapterMineMenuListBinding bind(@NonNull View view) {
    // Wraps an already inflated list view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMineMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from adapter_mine_menu_list.
    return (AdapterMineMenuListBinding)bind(component, view, R.layout.adapter_mine_menu_list);
  }
}
