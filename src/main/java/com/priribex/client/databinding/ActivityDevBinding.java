/*
 * Exposes the activity_dev layout's add button, nested scroll view, recycler view and title bar as
 * final fields. It also supplies static factories that inflate that layout or bind a view already
 * inflated from it. Every factory ends in ViewDataBinding with R.layout.activity_dev, and the
 * overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class ActivityDevBinding extends ViewDataBinding {
    @NonNull
    public final PressButton btnAdd;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleView titleView;

    /**
     * _localFieldCount is forwarded so the base class can size its observer table; the four views
     * are stored as given.
     */
    protected ActivityDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PressButton btnAdd, NestedScrollView nestedScrollView, RecyclerView recyclerView,
            TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places binding.getRoot()
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDevBinding>inflateInternal(inflater, R.layout.activity_dev, null, false, component);
    }

    @NonNull
    public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; then attachToRoot has no container to attach to and the tree stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_dev and returns the binding registered for
        // that layout id.
        return ViewDataBinding.<ActivityDevBinding>inflateInternal(inflater, R.layout.activity_dev, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDevBinding bind(@NonNull View view) {
        // Precondition: view must be the root of a tree inflated from activity_dev. The default
        // component is supplied for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDevBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.activity_dev; the cast narrows its result to this type.
        return (ActivityDevBinding)bind(component, view, R.layout.activity_dev);
    }
}
