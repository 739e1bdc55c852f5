/*
 * Gives typed, public access to the seven views of the activity_about_us layout, and offers static
 * entry points that either inflate that layout or attach to a view tree already built from it.
 * Each path hands the layout id to ViewDataBinding, which creates the concrete subclass that
 * passes the views into the protected constructor. The shorter overloads fill in DataBindingUtil's
 * default component, while the deprecated ones take the component as an argument.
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

import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final PressTextView tvAboutUs;

  @NonNull
  public final PressTextView tvPrivacyPolicy;

  @NonNull
  public final PressTextView tvServiceAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View lineAboutUs;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Only stores views that have already been located. The arguments follow alphabetical field
   * order (lineAboutUs first, tvVersion last), and subclasses must pass them in exactly this
   * order.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineAboutUs, LinearLayout llMain, TitleView titleView, PressTextView tvAboutUs,
      PressTextView tvPrivacyPolicy, PressTextView tvServiceAgreement, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineAboutUs = lineAboutUs;
    this.llMain = llMain;
    this.titleView = titleView;
    this.tvAboutUs = tvAboutUs;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the tree only when attachToRoot is true; a null root gives a
    // detached tree.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is never attached and no parent layout
    // params apply.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_about_us instead of inflating a new one.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
