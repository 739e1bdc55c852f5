/*
 * Exposes the activity_enterprise_query layout's main LinearLayout, recycler view, title bar and a
 * select-address press text as final fields. It also supplies static factories that inflate that
 * layout or bind a view already inflated from it. All factories end in ViewDataBinding with
 * R.layout.activity_enterprise_query, and the overloads without a component use DataBindingUtil's
 * default component.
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

import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityEnterpriseQueryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final PressTextView tvSelectAddress;

    /**
     * Stores the four views as given; _localFieldCount goes to the base class, which sizes its
     * observer table from it.
     */
    protected ActivityEnterpriseQueryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llMain, RecyclerView recyclerView,
            TitleView titleView, PressTextView tvSelectAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.tvSelectAddress = tvSelectAddress;
    }

    @NonNull
    public static ActivityEnterpriseQueryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterpriseQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_enterprise_query and returns the binding
        // registered for that id.
        return ViewDataBinding.<ActivityEnterpriseQueryBinding>inflateInternal(inflater, R.layout.activity_enterprise_query, null, false, component);
    }

    @NonNull
    public static ActivityEnterpriseQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and then attachToRoot has no container and the tree stays detached;
        // otherwise attachToRoot decides whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterpriseQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEnterpriseQueryBinding>inflateInternal(inflater, R.layout.activity_enterprise_query, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnterpriseQueryBinding bind(@NonNull View view) {
        // Precondition: view must be the root of an activity_enterprise_query tree; the default
        // component is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnterpriseQueryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup is keyed by R.layout.activity_enterprise_query, and the cast narrows its
        // result to this type.
        return (ActivityEnterpriseQueryBinding)bind(component, view, R.layout.activity_enterprise_query);
    }
}
