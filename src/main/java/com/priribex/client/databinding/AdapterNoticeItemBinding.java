/*
 * Exposes the eight views with an id of adapter_notice_item as typed fields. These are one
 * ImageView, two LinearLayout and five TextView, which make up a text group and an image group.
 * The static inflate and bind factories all resolve to that layout id. A subclass supplies the
 * views through the protected constructor, in the order of its parameters.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.client.R;

/**
 * Typed references to the views of adapter_notice_item that have an id.
 */
public abstract class AdapterNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as LinearLayout, so the view with this id must be one, or the subclass's cast fails.
   */
  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvImageCreateTime;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final TextView tvTextCreateTime;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Parameters are in alphabetical field order, and the subclass passes its slots by that
   * position. Changing a view id changes both this order and the slot casts.
   */
  protected AdapterNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      LinearLayout llImage,
      LinearLayout llText,
      TextView tvImageCreateTime,
      TextView tvImageTitle,
      TextView tvTextContent,
      TextView tvTextCreateTime,
      TextView tvTextTitle) {
    // The parent receives the root and the local field count first. The eight assignments only
    // store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llImage = llImage;
    this.llText = llText;
    this.tvImageCreateTime = tvImageCreateTime;
    this.tvImageTitle = tvImageTitle;
    this.tvTextContent = tvTextContent;
    this.tvTextCreateTime = tvTextCreateTime;
    this.tvTextTitle = tvTextTitle;
  }

  @NonNull
  public static AdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. With attachToRoot false, the parent provides layout
    // params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and the generic type gives the return type without a
    // cast.
    return ViewDataBinding.<AdapterNoticeItemBinding>inflateInternal(inflater, R.layout.adapter_notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created with no parent, so it has no container layout params and is not
    // attached.
    return ViewDataBinding.<AdapterNoticeItemBinding>inflateInternal(inflater, R.layout.adapter_notice_item, null, false, component);
  }

  public static AdapterNoticeItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from adapter_notice_item.
    return (AdapterNoticeItemBinding)bind(component, view, R.layout.adapter_notice_item);
  }
}
