/*
 * Exposes typed handles for the settlement card form: a scroll container, a hint, name and
 * person-id texts, a front-of-card image, bank number, bank name and phone inputs, and a commit
 * button. The static inflate and bind entry points create or attach a binding for
 * R.layout.activity_settlement_card. The concrete subclass locates the views once and passes them
 * to the constructor here. The overloads without a component supply DataBindingUtil's default.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Typed references to the views of activity_settlement_card that have an id.
 */
public abstract class ActivitySettlementCardBinding extends ViewDataBinding {
  /**
   * Button type from the base library's common view package. Click handling is left to the screen.
   */
  @NonNull
  public final PressButton btnCommit;

  /**
   * The three EditText fields are plain inputs. This binding neither reads nor validates their
   * text.
   */
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etPhoneNum;

  /**
   * Image for the card front. Nothing here loads an image into it.
   */
  @NonNull
  public final ImageView ivFrontBank;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonId;

  /**
   * Parameters are in field-name order, beginning with btnCommit. A subclass has to pass matching
   * views in this exact sequence.
   */
  protected ActivitySettlementCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressButton btnCommit,
      EditText etBankName,
      EditText etBankNum,
      EditText etPhoneNum,
      ImageView ivFrontBank,
      NestedScrollView nestedScrollView,
      TitleView titleView,
      TextView tvHint,
      TextView tvName,
      TextView tvPersonId) {
    // The local field count is the number of observables the base may track. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etBankName = etBankName;
    this.etBankNum = etBankNum;
    this.etPhoneNum = etPhoneNum;
    this.ivFrontBank = ivFrontBank;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPersonId = tvPersonId;
  }

  @NonNull
  public static ActivitySettlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true the tree joins root, and otherwise root
    // only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate converges here on the fixed layout id.
    return ViewDataBinding.<ActivitySettlementCardBinding>inflateInternal(inflater, R.layout.activity_settlement_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflate through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false: the root view gets no layout params from a container.
    return ViewDataBinding.<ActivitySettlementCardBinding>inflateInternal(inflater, R.layout.activity_settlement_card, null, false, component);
  }

  public static ActivitySettlementCardBinding bind(@NonNull View view) {
    // Attaches a binding to views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The narrowing cast holds only if the view came from this layout.
    return (ActivitySettlementCardBinding)bind(component, view, R.layout.activity_settlement_card);
  }
}
