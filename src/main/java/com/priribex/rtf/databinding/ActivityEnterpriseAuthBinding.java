/*
 * Holds typed references to the twenty views of the activity_enterprise_auth layout, together with
 * static factories that create a binding for it. The views are a NestedScrollView, input fields,
 * four image views, press-able text views, layout containers, a title and a commit button. The
 * inflate overloads route to inflateInternal with that layout ID, and the bind overloads attach to
 * a view that was inflated elsewhere. Overloads that omit a component use
 * DataBindingUtil.getDefaultComponent(). Although this class sits in the rtf package, its layout
 * ID comes from the client package's R class.
 */
package com.priribex.rtf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.OperationEditText;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityEnterpriseAuthBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnCommit;

  @NonNull
  public final PressImageView checkBox;

  @NonNull
  public final OperationEditText etAddress;

  @NonNull
  public final OperationEditText etJieShao;

  @NonNull
  public final OperationEditText etMobile;

  @NonNull
  public final OperationEditText etShopName;

  @NonNull
  public final OperationEditText etZhiZhao;

  @NonNull
  public final OperationEditText etZhiZhaoName;

  @NonNull
  public final PressImageView ivPicHJZ;

  @NonNull
  public final PressImageView ivPicMTZ;

  @NonNull
  public final PressImageView ivPicSYT;

  @NonNull
  public final PressImageView ivPicZhiZhao;

  @NonNull
  public final LinearLayout llInputInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as LinearLayout, which matches the cast the subclass applies to slot 17.
   */
  @NonNull
  public final LinearLayout rlNetwork;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final PressTextView tvArea;

  @NonNull
  public final PressTextView tvEndTime;

  @NonNull
  public final PressTextView tvNetworkProtocol;

  @NonNull
  public final PressTextView tvStartTime;

  /**
   * After the component, the root and the observable-field count come twenty views in alphabetical
   * order of field name. The subclass reorders its bindings array so each view lands in the
   * matching position.
   */
  protected ActivityEnterpriseAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnCommit, PressImageView checkBox, OperationEditText etAddress,
      OperationEditText etJieShao, OperationEditText etMobile, OperationEditText etShopName,
      OperationEditText etZhiZhao, OperationEditText etZhiZhaoName, PressImageView ivPicHJZ,
      PressImageView ivPicMTZ, PressImageView ivPicSYT, PressImageView ivPicZhiZhao,
      LinearLayout llInputInfo, NestedScrollView nestedScrollView, LinearLayout rlNetwork,
      TitleView titleView, PressTextView tvArea, PressTextView tvEndTime,
      PressTextView tvNetworkProtocol, PressTextView tvStartTime) {
    // The superclass is set up with the root and the field count before any final view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.checkBox = checkBox;
    this.etAddress = etAddress;
    this.etJieShao = etJieShao;
    this.etMobile = etMobile;
    this.etShopName = etShopName;
    this.etZhiZhao = etZhiZhao;
    this.etZhiZhaoName = etZhiZhaoName;
    this.ivPicHJZ = ivPicHJZ;
    this.ivPicMTZ = ivPicMTZ;
    this.ivPicSYT = ivPicSYT;
    this.ivPicZhiZhao = ivPicZhiZhao;
    this.llInputInfo = llInputInfo;
    this.nestedScrollView = nestedScrollView;
    this.rlNetwork = rlNetwork;
    this.titleView = titleView;
    this.tvArea = tvArea;
    this.tvEndTime = tvEndTime;
    this.tvNetworkProtocol = tvNetworkProtocol;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null if none has been set, and then goes
    // through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityEnterpriseAuthBinding>inflateInternal(inflater, R.layout.activity_enterprise_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseAuthBinding>inflateInternal(inflater, R.layout.activity_enterprise_auth, null, false, component);
  }

  public static ActivityEnterpriseAuthBinding bind(@NonNull View view) {
    // Binds to an existing view tree from activity_enterprise_auth, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding, and it is cast down here to this layout's type.
    return (ActivityEnterpriseAuthBinding)bind(component, view, R.layout.activity_enterprise_auth);
  }
}
