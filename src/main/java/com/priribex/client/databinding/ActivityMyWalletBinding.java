/*
 * Declares typed handles to the wallet screen's views, and static ways to get them: inflate the
 * wallet layout, or attach to a view already inflated from it. Each handle is final and set once
 * in the constructor. The overloads without a component argument fetch the library's default
 * component and forward to the overloads that take one. Those pass the wallet layout resource to
 * the data-binding library, which decides which concrete subclass it builds.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llCardRecord;
    @NonNull
    public final android.widget.LinearLayout llCardWithdrawal;
    @NonNull
    public final android.widget.LinearLayout llMergeRecord;
    @NonNull
    public final android.widget.LinearLayout llMergeWithdrawal;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.priribex.client.view.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvCardAmount;
    @NonNull
    public final android.widget.TextView tvCardTitle;
    @NonNull
    public final android.widget.TextView tvMergeAmount;
    @NonNull
    public final android.widget.TextView tvMergeTitle;
    /**
     * Subclasses pass each view already found in the inflated tree, in this parameter order.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llCardRecord
        , android.widget.LinearLayout llCardWithdrawal
        , android.widget.LinearLayout llMergeRecord
        , android.widget.LinearLayout llMergeWithdrawal
        , android.widget.ScrollView scrollView
        , com.priribex.client.view.TitleView titleView
        , android.widget.TextView tvCardAmount
        , android.widget.TextView tvCardTitle
        , android.widget.TextView tvMergeAmount
        , android.widget.TextView tvMergeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCardRecord = llCardRecord;
        this.llCardWithdrawal = llCardWithdrawal;
        this.llMergeRecord = llMergeRecord;
        this.llMergeWithdrawal = llMergeWithdrawal;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.tvCardAmount = tvCardAmount;
        this.tvCardTitle = tvCardTitle;
        this.tvMergeAmount = tvMergeAmount;
        this.tvMergeTitle = tvMergeTitle;
    }
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root, if
        // non-null, only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add the returned root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
    }
    public static ActivityMyWalletBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from the wallet layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding of this type for the wallet layout
        // resource.
        return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
    }
}
