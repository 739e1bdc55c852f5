/*
 * Provides typed access to the logo image, name text and divider view of
 * adapter_bank_search_layout, plus static inflate and bind factories. Component-less overloads
 * substitute DataBindingUtil's default component and forward to the deprecated overloads, which
 * inflate or bind R.layout.adapter_bank_search_layout.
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
 * Typed references to the views of adapter_bank_search_layout that have an id.
 */
public abstract class AdapterBankSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so only generic View methods such as setVisibility apply without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  protected AdapterBankSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      TextView tvName,
      View viewLine) {
    // Stores the views after the base setup; the subclass supplies them already cast from its
    // bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterBankSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBankSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; passing true returns a binding whose
    // root is already a child of root.
    return ViewDataBinding.<AdapterBankSearchLayoutBinding>inflateInternal(inflater, R.layout.adapter_bank_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBankSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBankSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBankSearchLayoutBinding>inflateInternal(inflater, R.layout.adapter_bank_search_layout, null, false, component);
  }

  public static AdapterBankSearchLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBankSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from adapter_bank_search_layout, cast to this type.
    return (AdapterBankSearchLayoutBinding)bind(component, view, R.layout.adapter_bank_search_layout);
  }
}
