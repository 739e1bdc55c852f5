/*
 * Abstract binding for activity_change_store that exposes the commit button, main layout, list and
 * title bar. Instances come from inflate, which creates the layout, or from bind, which wraps an
 * existing root. Each pair of overloads ends in a call that passes R.layout.activity_change_store.
 * The fields are final and filled by the concrete subclass, so callers such as an activity read
 * them directly after inflating.
 */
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
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_change_store that have an id.
 */
public abstract class ActivityChangeStoreBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnCommit;

  @NonNull
  public final LinearLayout llMain;

  /**
   * The list view; adapters and layout managers are set by callers, since this binding configures
   * nothing itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  protected ActivityChangeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnCommit,
      LinearLayout llMain,
      RecyclerView recyclerView,
      TitleView titleView) {
    // Initializes the ViewDataBinding state before the four view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeStoreBinding>inflateInternal(inflater, R.layout.activity_change_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it is returned detached.
    return ViewDataBinding.<ActivityChangeStoreBinding>inflateInternal(inflater, R.layout.activity_change_store, null, false, component);
  }

  public static ActivityChangeStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree; the cast holds only when the view is the root of
    // activity_change_store.
    return (ActivityChangeStoreBinding)bind(component, view, R.layout.activity_change_store);
  }
}
