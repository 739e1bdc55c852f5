/*
 * Binding for the header_enterprise_query layout that exposes no child views, only the root
 * reachable through the base class. Its static factories inflate the layout or bind to an existing
 * instance through the data binding runtime, which builds the concrete subclass for the layout id.
 * The overloads without a component argument supply the default component and delegate to the
 * deprecated overloads that accept one.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public abstract class HeaderEnterpriseQueryBinding extends ViewDataBinding {

    /**
     * Only passes the component, root and observed-field count to the base class; there are no
     * view fields to set.
     */
    protected HeaderEnterpriseQueryBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root just supplies layout parameters and the caller attaches
     * getRoot().
     */
    @NonNull
    public static HeaderEnterpriseQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderEnterpriseQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.header_enterprise_query and returns the runtime-created binding for
        // it, typed as this class.
        return ViewDataBinding.<HeaderEnterpriseQueryBinding>inflateInternal(inflater, R.layout.header_enterprise_query, root, attachToRoot, component);
    }

    /**
     * Detached inflation with no parent.
     */
    @NonNull
    public static HeaderEnterpriseQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderEnterpriseQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HeaderEnterpriseQueryBinding>inflateInternal(inflater, R.layout.header_enterprise_query, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout, creating no new views.
     */
    public static HeaderEnterpriseQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderEnterpriseQueryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view's layout is header_enterprise_query.
        return (HeaderEnterpriseQueryBinding)bind(component, view, R.layout.header_enterprise_query);
    }
}
