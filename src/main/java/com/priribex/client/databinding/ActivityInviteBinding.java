/*
 * Abstract binding for activity_invite that exposes eight views, among them an invite button, two
 * images, two text views, a frame and the title bar. inflate creates the layout, and bind wraps an
 * existing root. Both end in a ViewDataBinding call keyed by R.layout.activity_invite, and the
 * default component fills in where none is given. The final fields are set once from the concrete
 * subclass's bindings array.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_invite that have an id.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnInvite;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivInviteBg;

  @NonNull
  public final ImageView ivInviteCode;

  /**
   * Despite its name, this field is typed as a ScrollView, so code that treats it as a
   * LinearLayout will not compile.
   */
  @NonNull
  public final ScrollView llMain;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvName;

  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnInvite,
      FrameLayout frameLayout,
      ImageView ivInviteBg,
      ImageView ivInviteCode,
      ScrollView llMain,
      TitleView titleView,
      TextView tvInviteCode,
      TextView tvName) {
    // Sets up the base state before the eight views are stored, in the same order as the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.frameLayout = frameLayout;
    this.ivInviteBg = ivInviteBg;
    this.ivInviteCode = ivInviteCode;
    this.llMain = llMain;
    this.titleView = titleView;
    this.tvInviteCode = tvInviteCode;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, and keeps the caller's parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout joins root; otherwise root only shapes its layout params.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_invite root; the cast fails for a view from any other
    // layout.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
