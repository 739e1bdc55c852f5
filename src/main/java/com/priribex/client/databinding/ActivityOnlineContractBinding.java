/*
 * Declares typed handles to the online contract screen's ImageView, PressImageView, scroll
 * container, title view and a plain View. Static factories either inflate the online contract
 * layout or attach to a view already inflated from it. The overloads without a component fetch the
 * library's default component and forward; the others call the data-binding library with the
 * layout resource, and the library chooses the concrete subclass.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public abstract class ActivityOnlineContractBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCode;
    @NonNull
    public final com.priribex.baselib.view.common.PressImageView ivKeep;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.priribex.client.view.TitleView titleView;
    @NonNull
    public final android.view.View viewLine;
    /**
     * Each of the five views is stored once in a final field; the order here is the order
     * subclasses must pass them.
     */
    protected ActivityOnlineContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCode
        , com.priribex.baselib.view.common.PressImageView ivKeep
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.priribex.client.view.TitleView titleView
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCode = ivCode;
        this.ivKeep = ivKeep;
        this.nestedScrollView = nestedScrollView;
        this.titleView = titleView;
        this.viewLine = viewLine;
    }
    @NonNull
    public static ActivityOnlineContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnlineContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new tree is added to root only when attachToRoot is true; root may be null.
        return androidx.databinding.ViewDataBinding.<ActivityOnlineContractBinding>inflateInternal(inflater, R.layout.activity_online_contract, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOnlineContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnlineContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return androidx.databinding.ViewDataBinding.<ActivityOnlineContractBinding>inflateInternal(inflater, R.layout.activity_online_contract, null, false, component);
    }
    public static ActivityOnlineContractBinding bind(@NonNull View view) {
        // The view must come from the online contract layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnlineContractBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library returning this type for the online contract layout
        // resource.
        return (ActivityOnlineContractBinding)bind(component, view, R.layout.activity_online_contract);
    }
}
