/*
 * Exposes the header_add_store_business layout's llSelectArea row and tvArea text. It also offers
 * static factories that inflate the layout or bind to an existing instance. Each factory goes
 * through the data binding runtime, which creates the concrete subclass by layout id and passes
 * both views to the protected constructor. The overloads without a component argument use the
 * default component and forward to the deprecated explicit-component overloads.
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

import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;

public abstract class HeaderAddStoreBusinessBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSelectArea;
    @NonNull
    public final PressTextView tvArea;

    /**
     * The parameter order must match the order in which the subclass casts its bindings array
     * slots.
     */
    protected HeaderAddStoreBusinessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llSelectArea, PressTextView tvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSelectArea = llSelectArea;
        this.tvArea = tvArea;
    }

    /**
     * With attachToRoot false, root only shapes layout parameters; the caller attaches getRoot()
     * itself.
     */
    @NonNull
    public static HeaderAddStoreBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderAddStoreBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.header_add_store_business and returns the runtime-created binding for
        // it, typed as this class.
        return ViewDataBinding.<HeaderAddStoreBusinessBinding>inflateInternal(inflater, R.layout.header_add_store_business, root, attachToRoot, component);
    }

    /**
     * Detached inflation: no parent, no layout parameters from one.
     */
    @NonNull
    public static HeaderAddStoreBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderAddStoreBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HeaderAddStoreBusinessBinding>inflateInternal(inflater, R.layout.header_add_store_business, null, false, component);
    }

    /**
     * Attaches to an already inflated instance of this layout without creating views.
     */
    public static HeaderAddStoreBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderAddStoreBusinessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for views inflated from header_add_store_business.
        return (HeaderAddStoreBusinessBinding)bind(component, view, R.layout.header_add_store_business);
    }
}
