/*
 * Binds the activity_supplement_list layout, exposing its RecyclerView and TitleView as final
 * fields. Its static factories either inflate the layout or attach to a root that already exists.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_supplement_list, and the library creates the concrete subclass.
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
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_supplement_list that have an id.
 */
public abstract class ActivitySupplementListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * Only stores the two views. The subclass must pass the RecyclerView first and the TitleView
   * second to match this order.
   */
  protected ActivitySupplementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySupplementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupplementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines both what is inflated and which binding class is returned.
    return ViewDataBinding.<ActivitySupplementListBinding>inflateInternal(inflater, R.layout.activity_supplement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupplementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplementListBinding>inflateInternal(inflater, R.layout.activity_supplement_list, null, false, component);
  }

  /**
   * Wraps an existing activity_supplement_list root instead of inflating one.
   */
  public static ActivitySupplementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplementListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to ActivitySupplementListBinding.
    return (ActivitySupplementListBinding)bind(component, view, R.layout.activity_supplement_list);
  }
}
