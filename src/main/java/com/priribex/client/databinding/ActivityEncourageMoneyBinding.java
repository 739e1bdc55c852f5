/*
 * Exposes the activity_encourage_money layout's main LinearLayout, recycler view and title bar as
 * final fields. It also supplies static factories to inflate that layout or bind a view already
 * inflated from it. Each factory reaches ViewDataBinding with R.layout.activity_encourage_money,
 * and the overloads without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityEncourageMoneyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleView titleView;

    /**
     * Stores the three views as given; _localFieldCount goes to the base class, which sizes its
     * observer table from it.
     */
    protected ActivityEncourageMoneyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llMain, RecyclerView recyclerView,
            TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityEncourageMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEncourageMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_encourage_money and returns the binding
        // registered for it.
        return ViewDataBinding.<ActivityEncourageMoneyBinding>inflateInternal(inflater, R.layout.activity_encourage_money, null, false, component);
    }

    @NonNull
    public static ActivityEncourageMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot is ignored and the tree stays detached; with a root,
        // attachToRoot decides whether the tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEncourageMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEncourageMoneyBinding>inflateInternal(inflater, R.layout.activity_encourage_money, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEncourageMoneyBinding bind(@NonNull View view) {
        // Precondition: view must be the root of an activity_encourage_money tree; the default
        // component is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEncourageMoneyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup is keyed by R.layout.activity_encourage_money, and the cast narrows its
        // result to this type.
        return (ActivityEncourageMoneyBinding)bind(component, view, R.layout.activity_encourage_money);
    }
}
