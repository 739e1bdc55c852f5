/*
 * Exposes the two views with ids in the magnetic list layout, a SwipeRecyclerView and a TitleView,
 * as final fields. Static methods get a binding either by inflating
 * R.layout.activity_magnetic_list or by binding a view that was already inflated. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that call the ViewDataBinding helpers.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Typed references to the views of activity_magnetic_list that have an id.
 */
public abstract class ActivityMagneticListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  protected ActivityMagneticListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView,
      TitleView titleView) {
    // Both views are stored as given; the subclass passes recyclerView first, then titleView,
    // matching this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityMagneticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view gets the parent's layout params but is
    // not added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMagneticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMagneticListBinding>inflateInternal(inflater, R.layout.activity_magnetic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMagneticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMagneticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityMagneticListBinding>inflateInternal(inflater, R.layout.activity_magnetic_list, null, false, component);
  }

  public static ActivityMagneticListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMagneticListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_magnetic_list inflation; the result is cast to this
    // type.
    return (ActivityMagneticListBinding)bind(component, view, R.layout.activity_magnetic_list);
  }
}
