/*
 * Exposes four TextViews of the header_add_store_info layout: name, mobile, sn and bank number. It
 * also provides static factories to inflate that layout or bind to an existing view of it. The
 * data binding runtime creates the concrete subclass for the layout id and passes the views to the
 * protected constructor, so the fields are fixed once built. The overloads without a component
 * argument default the component and forward to the deprecated overloads.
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

import com.priribex.client.R;

public abstract class HeaderAddStoreInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBankNo;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSn;

    /**
     * All four parameters are TextView, so swapping two of them compiles silently; the subclass
     * must pass them in exactly this order.
     */
    protected HeaderAddStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBankNo, TextView tvMobile, TextView tvName, TextView tvSn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBankNo = tvBankNo;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvSn = tvSn;
    }

    /**
     * If attachToRoot is false, root supplies layout parameters only and the caller attaches
     * getRoot().
     */
    @NonNull
    public static HeaderAddStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderAddStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.header_add_store_info and returns the binding the runtime builds for
        // it, typed as this class.
        return ViewDataBinding.<HeaderAddStoreInfoBinding>inflateInternal(inflater, R.layout.header_add_store_info, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root has no parent layout parameters.
     */
    @NonNull
    public static HeaderAddStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderAddStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HeaderAddStoreInfoBinding>inflateInternal(inflater, R.layout.header_add_store_info, null, false, component);
    }

    /**
     * Wraps an existing instance of this layout instead of inflating a new one.
     */
    public static HeaderAddStoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderAddStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless the view came from header_add_store_info.
        return (HeaderAddStoreInfoBinding)bind(component, view, R.layout.header_add_store_info);
    }
}
