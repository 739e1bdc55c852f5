/*
 * Gives typed access to the two icons and two text views of adapter_paytype_layout. Static
 * factories either inflate that layout or bind to an existing view of it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding with the layout id. The view fields are filled by a subclass through the
 * protected constructor.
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
 * Typed references to the views of adapter_paytype_layout that have an id.
 */
public abstract class AdapterPaytypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * A separate ImageView from ivIcon. Both are final and reference views inside the same inflated
   * tree.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  /**
   * Parameters run ivIcon, ivSelect, tvName, tvNote, and a subclass passes its views in exactly
   * this order. Swapping two of the same type would compile but bind the wrong views.
   */
  protected AdapterPaytypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      ImageView ivSelect,
      TextView tvName,
      TextView tvNote) {
    // The parent is initialised with the root and local field count before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @NonNull
  public static AdapterPaytypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPaytypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPaytypeLayoutBinding>inflateInternal(inflater, R.layout.adapter_paytype_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPaytypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPaytypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is inflated without container layout params and returned unattached.
    return ViewDataBinding.<AdapterPaytypeLayoutBinding>inflateInternal(inflater, R.layout.adapter_paytype_layout, null, false, component);
  }

  public static AdapterPaytypeLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPaytypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_paytype_layout.
    return (AdapterPaytypeLayoutBinding)bind(component, view, R.layout.adapter_paytype_layout);
  }
}
