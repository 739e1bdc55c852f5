/*
 * Abstract binding for the activity_auth_result layout, with six public final view fields assigned
 * once in the constructor. A subclass supplies the views in the parameter order. The static
 * inflate overloads without a component and bind(view) delegate to the deprecated overloads,
 * passing DataBindingUtil's default component. Those overloads resolve
 * R.layout.activity_auth_result through ViewDataBinding and cast the result.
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
import com.priribex.baselib.view.common.PressButton;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_auth_result that have an id.
 */
public abstract class ActivityAuthResultBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btReMark;

  @NonNull
  public final PressButton btnOk;

  @NonNull
  public final ImageView ivFlowResult;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFlowIsSks;

  /**
   * Parameters follow the alphabetical order of the field names: btReMark before btnOk, since
   * uppercase R sorts before lowercase n.
   */
  protected ActivityAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btReMark,
      PressButton btnOk,
      ImageView ivFlowResult,
      LinearLayout llMain,
      TitleView titleView,
      TextView tvFlowIsSks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReMark = btReMark;
    this.btnOk = btnOk;
    this.ivFlowResult = ivFlowResult;
    this.llMain = llMain;
    this.titleView = titleView;
    this.tvFlowIsSks = tvFlowIsSks;
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthResultBinding>inflateInternal(inflater, R.layout.activity_auth_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthResultBinding>inflateInternal(inflater, R.layout.activity_auth_result, null, false, component);
  }

  /**
   * For a view already inflated from activity_auth_result; the result is cast to this type.
   */
  public static ActivityAuthResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthResultBinding)bind(component, view, R.layout.activity_auth_result);
  }
}
