/*
 * Holds the main container, the TitleView and the tvDesc TextView of activity_service_fee_desc as
 * final, non-null fields that are assigned only by the protected constructor. The static inflate
 * overloads build a new tree from the fixed layout id, and the bind overloads wrap an existing
 * one. The forms without a component fetch DataBindingUtil's default component and forward to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or the base bind and cast the
 * result to this type.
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
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_service_fee_desc that have an id.
 */
public abstract class ActivityServiceFeeDescBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDesc;

  /**
   * A subclass must locate all three views before calling this constructor, because the fields are
   * final and cannot be assigned later.
   */
  protected ActivityServiceFeeDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main,
      TitleView titleView,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ActivityServiceFeeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceFeeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the root and attachToRoot arguments only decide where the tree is
    // placed.
    return ViewDataBinding.<ActivityServiceFeeDescBinding>inflateInternal(inflater, R.layout.activity_service_fee_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceFeeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceFeeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree, with a null parent and attachToRoot false, for the caller to
    // attach itself.
    return ViewDataBinding.<ActivityServiceFeeDescBinding>inflateInternal(inflater, R.layout.activity_service_fee_desc, null, false, component);
  }

  public static ActivityServiceFeeDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceFeeDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout's id, and the cast narrows its general result to this
    // binding type.
    return (ActivityServiceFeeDescBinding)bind(component, view, R.layout.activity_service_fee_desc);
  }
}
