/*
 * Holds the two ImageViews and two TextViews of adapter_change_store that carry ids, and offers
 * static inflate and bind factories for the layout. Overloads without a component look up
 * DataBindingUtil's default and defer to their deprecated counterparts. Those call inflateInternal
 * or the base bind with R.layout.adapter_change_store.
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
 * Typed references to the views of adapter_change_store that have an id.
 */
public abstract class AdapterChangeStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantNo;

  /**
   * Parameters are ordered by field name, so the subclass passes ivImage before ivSelect even
   * though their ids sit in slots 1 and 4.
   */
  protected AdapterChangeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      ImageView ivSelect,
      TextView tvMerchantName,
      TextView tvMerchantNo) {
    // Base setup runs first, so the view fields are assigned only after ViewDataBinding has
    // recorded the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNo = tvMerchantNo;
  }

  @NonNull
  public static AdapterChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed and gives a detached root view, as with the single-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChangeStoreBinding>inflateInternal(inflater, R.layout.adapter_change_store, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChangeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<AdapterChangeStoreBinding>inflateInternal(inflater, R.layout.adapter_change_store, null, false, component);
  }

  public static AdapterChangeStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChangeStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from adapter_change_store.
    return (AdapterChangeStoreBinding)bind(component, view, R.layout.adapter_change_store);
  }
}
