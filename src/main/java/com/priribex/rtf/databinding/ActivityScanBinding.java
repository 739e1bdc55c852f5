/*
 * Holds typed references to the two views of R.layout.activity_scan, the ZXingView from the
 * cn.bingoogolapple qrcode library and a TitleView. It also offers static factories that create or
 * attach the binding. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.priribex.rtf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.rtf.R;

/**
 * Abstract so that instances come only from a subclass that has located both views.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {

    @NonNull
    public final cn.bingoogolapple.qrcode.zxing.ZXingView mZxingView;
    @NonNull
    public final com.priribex.rtf.view.TitleView titleView;


    /**
     * mZxingView comes before titleView, and a subclass must pass them in that order;
     * _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , cn.bingoogolapple.qrcode.zxing.ZXingView mZxingView
            , com.priribex.rtf.view.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mZxingView = mZxingView;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and attachToRoot decides whether the tree is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null parent and false, so the inflated tree is detached.
     */
    @Deprecated
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a tree inflated from activity_scan.
     */
    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityScanBinding) bind(bindingComponent, view, R.layout.activity_scan);
    }

}
