/*
 * Holds typed references to the views of the fragment_small_micro_shop layout, plus static
 * factories that inflate that layout or attach to an existing view of it. All factories go through
 * the data binding runtime, which builds the concrete subclass for the layout id and hands the
 * found views to the protected constructor, so each field is set once. The overloads without a
 * component argument supply the library's default component and forward to the deprecated
 * overloads that accept one. etTerminalNo is a plain EditText, while etShopName uses
 * OperationEditText.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class FragmentSmallMicroShopBinding extends ViewDataBinding {
    @NonNull
    public final PressButton btnBind;
    @NonNull
    public final OperationEditText etShopName;
    @NonNull
    public final EditText etTerminalNo;
    @NonNull
    public final PressImageView ivCashier;
    @NonNull
    public final PressImageView ivDoorstep;
    @NonNull
    public final PressImageView ivRefreshShop;
    @NonNull
    public final PressImageView ivScan;
    @NonNull
    public final PressImageView ivStore;
    @NonNull
    public final LinearLayout llBusinessImage;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llTerminalSn;
    @NonNull
    public final PressTextView tvArea;
    @NonNull
    public final PressTextView tvNature;

    /**
     * Argument order matters: the subclass casts array slots in exactly this sequence, and two
     * same-typed views swapped here would compile but land in each other's fields.
     */
    protected FragmentSmallMicroShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PressButton btnBind, OperationEditText etShopName, EditText etTerminalNo,
            PressImageView ivCashier, PressImageView ivDoorstep, PressImageView ivRefreshShop,
            PressImageView ivScan, PressImageView ivStore, LinearLayout llBusinessImage,
            LinearLayout llMain, LinearLayout llTerminalSn, PressTextView tvArea,
            PressTextView tvNature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBind = btnBind;
        this.etShopName = etShopName;
        this.etTerminalNo = etTerminalNo;
        this.ivCashier = ivCashier;
        this.ivDoorstep = ivDoorstep;
        this.ivRefreshShop = ivRefreshShop;
        this.ivScan = ivScan;
        this.ivStore = ivStore;
        this.llBusinessImage = llBusinessImage;
        this.llMain = llMain;
        this.llTerminalSn = llTerminalSn;
        this.tvArea = tvArea;
        this.tvNature = tvNature;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the caller must add
     * getRoot() itself; when true, LayoutInflater adds the tree to root.
     */
    @NonNull
    public static FragmentSmallMicroShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSmallMicroShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_small_micro_shop and returns the runtime-created binding for
        // that layout id, typed as this class.
        return ViewDataBinding.<FragmentSmallMicroShopBinding>inflateInternal(inflater, R.layout.fragment_small_micro_shop, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent layout parameters.
     */
    @NonNull
    public static FragmentSmallMicroShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSmallMicroShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSmallMicroShopBinding>inflateInternal(inflater, R.layout.fragment_small_micro_shop, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSmallMicroShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSmallMicroShopBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only if the view's layout is fragment_small_micro_shop, since the
        // runtime selects the binding class from that id.
        return (FragmentSmallMicroShopBinding)bind(component, view, R.layout.fragment_small_micro_shop);
    }
}
