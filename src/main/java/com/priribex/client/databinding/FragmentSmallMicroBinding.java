/*
 * Holds typed references to the named child views of the fragment_small_micro layout, plus static
 * factories that either inflate that layout or attach to a view that already holds it. Every
 * factory ends in the data binding runtime. The runtime picks the concrete subclass for the layout
 * id and passes the found views into the protected constructor. So the public fields are set once
 * and never change afterwards. The inflate and bind overloads without a component argument fill in
 * the library's default binding component and forward to the deprecated overloads that take one
 * explicitly.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.OperationEditText;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;

public abstract class FragmentSmallMicroBinding extends ViewDataBinding {
    @NonNull
    public final PressButton btnNext;
    @NonNull
    public final OperationEditText etBankName;
    @NonNull
    public final OperationEditText etBankNum;
    @NonNull
    public final OperationEditText etIdCard;
    @NonNull
    public final OperationEditText etName;
    @NonNull
    public final OperationEditText etPhoneNum;
    @NonNull
    public final OperationEditText etShopName;
    @NonNull
    public final PressImageView ivBack;
    @NonNull
    public final PressImageView ivCashier;
    @NonNull
    public final PressImageView ivDoorstep;
    @NonNull
    public final PressImageView ivFront;
    @NonNull
    public final PressImageView ivFrontBank;
    @NonNull
    public final PressImageView ivRefreshShop;
    @NonNull
    public final PressImageView ivStore;
    @NonNull
    public final LinearLayout llBusinessImage;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final PressTextView tvArea;
    @NonNull
    public final PressTextView tvNature;

    /**
     * Receives views in the order the subclass casts them out of its bindings array. Swapping two
     * arguments of the same type still compiles but wires the wrong view to a field.
     * _localFieldCount tells the base class how many observable local fields it must track
     * listeners for.
     */
    protected FragmentSmallMicroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PressButton btnNext, OperationEditText etBankName, OperationEditText etBankNum,
            OperationEditText etIdCard, OperationEditText etName, OperationEditText etPhoneNum,
            OperationEditText etShopName, PressImageView ivBack, PressImageView ivCashier,
            PressImageView ivDoorstep, PressImageView ivFront, PressImageView ivFrontBank,
            PressImageView ivRefreshShop, PressImageView ivStore, LinearLayout llBusinessImage,
            LinearLayout llMain, PressTextView tvArea, PressTextView tvNature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etBankName = etBankName;
        this.etBankNum = etBankNum;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etPhoneNum = etPhoneNum;
        this.etShopName = etShopName;
        this.ivBack = ivBack;
        this.ivCashier = ivCashier;
        this.ivDoorstep = ivDoorstep;
        this.ivFront = ivFront;
        this.ivFrontBank = ivFrontBank;
        this.ivRefreshShop = ivRefreshShop;
        this.ivStore = ivStore;
        this.llBusinessImage = llBusinessImage;
        this.llMain = llMain;
        this.tvArea = tvArea;
        this.tvNature = tvNature;
    }

    /**
     * Uses LayoutInflater rules: with attachToRoot false, the parent only supplies layout
     * parameters and the caller adds getRoot() itself; with true, the new tree is added to root.
     */
    @NonNull
    public static FragmentSmallMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSmallMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_small_micro and returns the binding the runtime creates for
        // that layout id, typed as this class.
        return ViewDataBinding.<FragmentSmallMicroBinding>inflateInternal(inflater, R.layout.fragment_small_micro, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent layout parameters and
     * must be added to a hierarchy by the caller.
     */
    @NonNull
    public static FragmentSmallMicroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSmallMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSmallMicroBinding>inflateInternal(inflater, R.layout.fragment_small_micro, null, false, component);
    }

    /**
     * For a view inflated elsewhere from fragment_small_micro, such as a root a fragment already
     * created; no new views are made.
     */
    public static FragmentSmallMicroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSmallMicroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from fragment_small_micro, because the runtime
        // chooses the binding class by that layout id.
        return (FragmentSmallMicroBinding)bind(component, view, R.layout.fragment_small_micro);
    }
}
