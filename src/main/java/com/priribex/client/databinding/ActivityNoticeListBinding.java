/*
 * Declares typed handles to the notice list screen's RecyclerView, its SmartRefreshLayout
 * container and its title view. Static factories either inflate the notice list layout or attach
 * to a view already inflated from it. Overloads without a component look up the default one and
 * forward; the ones with a component call into the data-binding library with the layout resource.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public abstract class ActivityNoticeListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.priribex.client.view.TitleView titleView;
    /**
     * Stores the three views once; they are final and marked non-null, so a subclass must pass
     * views it has already found.
     */
    protected ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , com.priribex.client.view.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
    }
    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; the new tree is added to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent, and its layout parameters are not resolved against one.
        return androidx.databinding.ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, null, false, component);
    }
    public static ActivityNoticeListBinding bind(@NonNull View view) {
        // Forwards with the default component; the view must come from the notice list layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library producing a notice list binding for this layout resource.
        return (ActivityNoticeListBinding)bind(component, view, R.layout.activity_notice_list);
    }
}
