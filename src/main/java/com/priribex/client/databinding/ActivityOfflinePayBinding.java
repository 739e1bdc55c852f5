/*
 * Declares typed handles to the offline payment screen. These are three EditText inputs, a
 * TextView, four PressTextView labels (one of them tvSubmit), a RecyclerView, a NestedScrollView
 * and a title view. The constructor assigns each handle once. Static inflate overloads build the
 * tree from the offline pay layout, and bind overloads wrap a view already inflated from it. The
 * forms without a component pass the library's default component to the forms that take one, which
 * call the data-binding library directly.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.R;

public abstract class ActivityOfflinePayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etPayAccount;
    @NonNull
    public final android.widget.EditText etPayName;
    @NonNull
    public final android.widget.EditText etPayPhone;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.priribex.client.view.TitleView titleView;
    @NonNull
    public final com.priribex.baselib.view.common.PressTextView tvBank;
    @NonNull
    public final com.priribex.baselib.view.common.PressTextView tvComAccount;
    @NonNull
    public final com.priribex.baselib.view.common.PressTextView tvComName;
    @NonNull
    public final android.widget.TextView tvPayAmount;
    @NonNull
    public final com.priribex.baselib.view.common.PressTextView tvSubmit;
    /**
     * Parameters are in alphabetical order of field name, and a subclass must pass its view slots
     * in that same order.
     */
    protected ActivityOfflinePayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPayAccount
        , android.widget.EditText etPayName
        , android.widget.EditText etPayPhone
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.priribex.client.view.TitleView titleView
        , com.priribex.baselib.view.common.PressTextView tvBank
        , com.priribex.baselib.view.common.PressTextView tvComAccount
        , com.priribex.baselib.view.common.PressTextView tvComName
        , android.widget.TextView tvPayAmount
        , com.priribex.baselib.view.common.PressTextView tvSubmit
    ) {
        // Passes the local field count up, so the base class knows how many observable fields to
        // track; a count of 0 means none.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPayAccount = etPayAccount;
        this.etPayName = etPayName;
        this.etPayPhone = etPayPhone;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.tvBank = tvBank;
        this.tvComAccount = tvComAccount;
        this.tvComName = tvComName;
        this.tvPayAmount = tvPayAmount;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static ActivityOfflinePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflinePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the offline pay layout against root; the new tree is added to root only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityOfflinePayBinding>inflateInternal(inflater, R.layout.activity_offline_pay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfflinePayBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflinePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller adds the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityOfflinePayBinding>inflateInternal(inflater, R.layout.activity_offline_pay, null, false, component);
    }
    public static ActivityOfflinePayBinding bind(@NonNull View view) {
        // Forwards with the default component; the view must be the root of a tree from the
        // offline pay layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOfflinePayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps the offline pay layout resource to this type.
        return (ActivityOfflinePayBinding)bind(component, view, R.layout.activity_offline_pay);
    }
}
