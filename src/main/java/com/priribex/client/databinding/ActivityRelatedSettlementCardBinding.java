/*
 * Provides final, non-null handles to the confirm button, the NestedScrollView stored as llMain,
 * the RecyclerView and the TitleView of activity_related_settlement_card. Callers obtain an
 * instance in one of two ways: the inflate overloads build a new view tree, and the bind overloads
 * wrap an existing one. The overloads that take no component fetch DataBindingUtil's default
 * component and delegate to deprecated ones, which call ViewDataBinding.inflateInternal or the
 * base bind with this layout's id. The protected constructor assigns all four fields after the
 * base class has recorded the component, root and count of watched fields.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_related_settlement_card that have an id.
 */
public abstract class ActivityRelatedSettlementCardBinding extends ViewDataBinding {
  @NonNull
  public final PressButton btnAffirm;

  /**
   * Typed as NestedScrollView even though its id is ll_main, so scrolling methods are available on
   * it, but LinearLayout-specific ones are not.
   */
  @NonNull
  public final NestedScrollView llMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * The parameter order here fixes the order in which the implementation must pass its slots;
   * changing one requires changing the other.
   */
  protected ActivityRelatedSettlementCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnAffirm,
      NestedScrollView llMain,
      RecyclerView recyclerView,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAffirm = btnAffirm;
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityRelatedSettlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers can inflate without supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRelatedSettlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is hard-wired, so these factories only ever produce
    // activity_related_settlement_card trees, whatever parent is passed.
    return ViewDataBinding.<ActivityRelatedSettlementCardBinding>inflateInternal(inflater, R.layout.activity_related_settlement_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelatedSettlementCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRelatedSettlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflation: the parent is null and attachToRoot is false, so the caller places the
    // root into the hierarchy.
    return ViewDataBinding.<ActivityRelatedSettlementCardBinding>inflateInternal(inflater, R.layout.activity_related_settlement_card, null, false, component);
  }

  public static ActivityRelatedSettlementCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelatedSettlementCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast of the base result; the base bind receives the layout id it uses to pick the
    // matching binding class.
    return (ActivityRelatedSettlementCardBinding)bind(component, view, R.layout.activity_related_settlement_card);
  }
}
