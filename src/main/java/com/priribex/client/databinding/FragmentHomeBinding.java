/*
 * Exposes each id-bearing view of the fragment_home layout as a public final field. Static
 * factories either inflate that layout or attach to a view already inflated from it. The overloads
 * that take no component pass DataBindingUtil's default component to the deprecated overloads,
 * which hand the layout resource to ViewDataBinding. FragmentHomeBindingImpl fills the fields by
 * passing its mapped views to the constructor in parameter order.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.baselib.view.common.PressLinearLayout;
import com.priribex.client.R;
import com.priribex.client.view.RoundProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Typed references to the views of fragment_home that have an id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final PressImageView ivNotice;

  @NonNull
  public final PressLinearLayout llAlipayAuth;

  @NonNull
  public final PressLinearLayout llBill;

  @NonNull
  public final PressLinearLayout llDrawRedEnvelopes;

  @NonNull
  public final PressLinearLayout llFace;

  @NonNull
  public final PressLinearLayout llMagnetic;

  @NonNull
  public final PressLinearLayout llMerchant;

  @NonNull
  public final PressLinearLayout llReportProgress;

  @NonNull
  public final PressLinearLayout llStoreList;

  @NonNull
  public final PressLinearLayout llWechatAuth;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSumAmount;

  @NonNull
  public final TextView tvSurplus;

  /**
   * FragmentHomeBindingImpl fills these parameters by position, and they are in alphabetical field
   * order. Reordering them without reordering its arguments would, for example, put the bill row
   * into llAlipayAuth with no cast error, since both are PressLinearLayout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      PressImageView ivNotice,
      PressLinearLayout llAlipayAuth,
      PressLinearLayout llBill,
      PressLinearLayout llDrawRedEnvelopes,
      PressLinearLayout llFace,
      PressLinearLayout llMagnetic,
      PressLinearLayout llMerchant,
      PressLinearLayout llReportProgress,
      PressLinearLayout llStoreList,
      PressLinearLayout llWechatAuth,
      RoundProgressBar roundProgressBar,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvName,
      TextView tvShopName,
      TextView tvSumAmount,
      TextView tvSurplus) {
    // _localFieldCount is the number of observables the subclass watches, and
    // FragmentHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivNotice = ivNotice;
    this.llAlipayAuth = llAlipayAuth;
    this.llBill = llBill;
    this.llDrawRedEnvelopes = llDrawRedEnvelopes;
    this.llFace = llFace;
    this.llMagnetic = llMagnetic;
    this.llMerchant = llMerchant;
    this.llReportProgress = llReportProgress;
    this.llStoreList = llStoreList;
    this.llWechatAuth = llWechatAuth;
    this.roundProgressBar = roundProgressBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.tvSumAmount = tvSumAmount;
    this.tvSurplus = tvSurplus;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. With attachToRoot true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout_ attributes on the layout's root are not
    // applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_home as the expected layout so the returned binding can be cast to this
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
