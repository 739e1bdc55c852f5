/*
 * Holds typed references to the views of R.layout.activity_real_name_result, a title, a container
 * and five text views, and provides the static factories that create or attach the binding. The
 * two inflate overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which call ViewDataBinding.inflateInternal. bind does the
 * same through ViewDataBinding.bind. The subclass constructor supplies every view once.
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
 * Abstract so that instances come only from a subclass that has already located every view.
 */
public abstract class ActivityRealNameResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final com.priribex.rtf.view.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvBankCode;
    @NonNull
    public final android.widget.TextView tvIdentityCode;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOpenBank;
    @NonNull
    public final android.widget.TextView tvUserServiceAgreement;


    /**
     * Parameters follow alphabetical field order, from llMain to tvUserServiceAgreement, not
     * layout order. A subclass must pass its views in this sequence or the text fields end up
     * swapped. _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected ActivityRealNameResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llMain
            , com.priribex.rtf.view.TitleView titleView
            , android.widget.TextView tvBankCode
            , android.widget.TextView tvIdentityCode
            , android.widget.TextView tvName
            , android.widget.TextView tvOpenBank
            , android.widget.TextView tvUserServiceAgreement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.titleView = titleView;
        this.tvBankCode = tvBankCode;
        this.tvIdentityCode = tvIdentityCode;
        this.tvName = tvName;
        this.tvOpenBank = tvOpenBank;
        this.tvUserServiceAgreement = tvUserServiceAgreement;
    }

    @NonNull
    public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters and attachToRoot decides whether the tree is added to
        // it, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library creating the subclass registered for this layout id.
        return (ActivityRealNameResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater) {
        // The delegate passes null and false, so the inflated tree has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRealNameResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name_result, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a tree inflated from activity_real_name_result.
     */
    public static ActivityRealNameResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealNameResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRealNameResultBinding) bind(bindingComponent, view, R.layout.activity_real_name_result);
    }

}
