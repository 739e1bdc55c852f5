/*
 * Holds typed references to the views of the settings layout R.layout.activity_setting and offers
 * static factories that create or attach such a binding. Callers get a concrete instance only
 * through inflate or bind. Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and the subclass constructor then sets every final view field once. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one, so every factory path ends in one of those two
 * library calls.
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

/**
 * Abstract so that only a subclass that has already walked the inflated view tree can supply the
 * views; the fields stay fixed for the binding's lifetime.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final com.priribex.baselib.view.common.PressLinearLayout btnLogout;
    @NonNull
    public final com.priribex.baselib.view.common.PressLinearLayout llExitAccount;
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final com.priribex.baselib.view.common.PressLinearLayout llNotice;
    @NonNull
    public final com.priribex.baselib.view.common.PressLinearLayout llUpdateLoginPass;
    @NonNull
    public final com.priribex.baselib.view.common.PressLinearLayout llUpdatePhone;
    @NonNull
    public final com.priribex.baselib.view.common.PressLinearLayout llVersion;
    @NonNull
    public final com.priribex.client.view.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvNotice;
    @NonNull
    public final android.widget.TextView tvVersion;


    /**
     * The view parameters come in alphabetical order of field name, not in layout order, so a
     * subclass must pass its mapped views in exactly this sequence or the fields get swapped.
     * _localFieldCount is forwarded unchanged to ViewDataBinding as the number of observable
     * fields the binding watches.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.priribex.baselib.view.common.PressLinearLayout btnLogout
            , com.priribex.baselib.view.common.PressLinearLayout llExitAccount
            , android.widget.LinearLayout llMain
            , com.priribex.baselib.view.common.PressLinearLayout llNotice
            , com.priribex.baselib.view.common.PressLinearLayout llUpdateLoginPass
            , com.priribex.baselib.view.common.PressLinearLayout llUpdatePhone
            , com.priribex.baselib.view.common.PressLinearLayout llVersion
            , com.priribex.client.view.TitleView titleView
            , android.widget.TextView tvNotice
            , android.widget.TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.llExitAccount = llExitAccount;
        this.llMain = llMain;
        this.llNotice = llNotice;
        this.llUpdateLoginPass = llUpdateLoginPass;
        this.llUpdatePhone = llUpdatePhone;
        this.llVersion = llVersion;
        this.titleView = titleView;
        this.tvNotice = tvNotice;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and attachToRoot decides whether the inflated tree is
        // added to it, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library building the subclass registered for
        // R.layout.activity_setting.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the deprecated overload passes null and false, so the returned
        // tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    /**
     * For a view tree already inflated from activity_setting; the view must be that layout's root.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySettingBinding) bind(bindingComponent, view, R.layout.activity_setting);
    }

}
