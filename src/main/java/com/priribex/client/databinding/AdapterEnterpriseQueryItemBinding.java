/*
 * Exposes the root LinearLayout and three TextViews of adapter_enterprise_query_item and provides
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * factories go through a ViewDataBinding helper that builds the concrete subclass, and that
 * subclass hands the looked-up views to this constructor. Unlike the other row bindings, the root
 * itself is a public field, rootView, so callers can set listeners on the whole row as well as on
 * btnCommit.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public abstract class AdapterEnterpriseQueryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  /**
   * This is the layout's root view (slot 0 in the subclass), not a child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only subclasses call this; the argument order must match the order in which the subclass
   * passes its bindings slots.
   */
  protected AdapterEnterpriseQueryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCommit, LinearLayout rootView, TextView tvName,
      TextView tvNumber) {
    // _localFieldCount sizes the base class's table of observed fields; 0 is passed, so none are
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static AdapterEnterpriseQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default DataBindingComponent; root gives layout params, and with attachToRoot true it also
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEnterpriseQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_enterprise_query_item and returns the binding for
    // its root view.
    return ViewDataBinding.<AdapterEnterpriseQueryItemBinding>inflateInternal(inflater, R.layout.adapter_enterprise_query_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEnterpriseQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, leaving the view detached and without parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEnterpriseQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterEnterpriseQueryItemBinding>inflateInternal(inflater, R.layout.adapter_enterprise_query_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AdapterEnterpriseQueryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEnterpriseQueryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the returned ViewDataBinding to this type.
    return (AdapterEnterpriseQueryItemBinding)bind(component, view, R.layout.adapter_enterprise_query_item);
  }
}
