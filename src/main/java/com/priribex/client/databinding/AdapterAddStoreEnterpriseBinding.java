/*
 * Holds typed references to the five views of adapter_add_store_enterprise that carry ids, and
 * provides static inflate and bind entry points. Each inflate overload without a component fills
 * in DataBindingUtil's default component and delegates to the deprecated form, which inflates
 * R.layout.adapter_add_store_enterprise through inflateInternal.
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
 * Typed references to the views of adapter_add_store_enterprise that have an id.
 */
public abstract class AdapterAddStoreEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Views arrive in field-name order, ivSelect first, regardless of the slot each occupies in the
   * subclass's bindings array.
   */
  protected AdapterAddStoreEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect,
      TextView tvEnterpriseName,
      TextView tvStatus,
      TextView tvTime,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static AdapterAddStoreEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged; a null root yields a detached view with no parent layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAddStoreEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAddStoreEnterpriseBinding>inflateInternal(inflater, R.layout.adapter_add_store_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAddStoreEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAddStoreEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<AdapterAddStoreEnterpriseBinding>inflateInternal(inflater, R.layout.adapter_add_store_enterprise, null, false, component);
  }

  public static AdapterAddStoreEnterpriseBinding bind(@NonNull View view) {
    // The default component is passed on even if it is null, as the component parameter allows.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddStoreEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view of this layout; the cast assumes the view was
    // inflated from adapter_add_store_enterprise.
    return (AdapterAddStoreEnterpriseBinding)bind(component, view, R.layout.adapter_add_store_enterprise);
  }
}
