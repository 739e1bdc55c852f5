/*
 * Binding for adapter_encourage_money_layout that exposes no view fields, only the ways to inflate
 * that layout or attach to a view inflated from it. Each factory reaches a ViewDataBinding helper
 * with R.layout.adapter_encourage_money_layout, which builds the concrete subclass. Callers get
 * the root through the binding and, having no named views, must look up any children themselves.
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

public abstract class AdapterEncourageMoneyLayoutBinding extends ViewDataBinding {
  protected AdapterEncourageMoneyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // A local field count of 0 is passed on, so the base class watches no fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterEncourageMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is also
    // added to root, and root otherwise only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEncourageMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root view.
    return ViewDataBinding.<AdapterEncourageMoneyLayoutBinding>inflateInternal(inflater, R.layout.adapter_encourage_money_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEncourageMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEncourageMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterEncourageMoneyLayoutBinding>inflateInternal(inflater, R.layout.adapter_encourage_money_layout, null, false, component);
  }

  /**
   * Attaches to an existing view from this layout instead of inflating again.
   */
  public static AdapterEncourageMoneyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEncourageMoneyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the returned ViewDataBinding to this type.
    return (AdapterEncourageMoneyLayoutBinding)bind(component, view, R.layout.adapter_encourage_money_layout);
  }
}
