/*
 * Holds typed references to the views of R.layout.activity_register, three input fields, a code
 * text, a protocol icon and text, a button, a title and a container. It also provides the static
 * factories that create or attach the binding. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those end in
 * ViewDataBinding.inflateInternal for inflating, or ViewDataBinding.bind for an existing tree. A
 * subclass constructor then fills every final field once.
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
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final com.priribex.baselib.view.common.PressButton btnRegister;
    /**
     * A plain EditText, unlike the two OperationEditText fields, so code that handles all three
     * inputs alike can only rely on EditText members.
     */
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final com.priribex.baselib.view.common.OperationEditText etMobile;
    @NonNull
    public final com.priribex.baselib.view.common.OperationEditText etPassword;
    @NonNull
    public final com.priribex.baselib.view.common.PressImageView ivProtocol;
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final com.priribex.rtf.view.TitleView titleView;
    @NonNull
    public final com.priribex.baselib.view.common.PressTextView tvGetCode;
    @NonNull
    public final com.priribex.baselib.view.common.PressTextView txtProtocol;


    /**
     * Parameters follow alphabetical field order, btnRegister through txtProtocol, not layout
     * order. A subclass that passes its mapped views in any other sequence would put views into
     * the wrong fields or fail on a type mismatch. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.priribex.baselib.view.common.PressButton btnRegister
            , android.widget.EditText etCode
            , com.priribex.baselib.view.common.OperationEditText etMobile
            , com.priribex.baselib.view.common.OperationEditText etPassword
            , com.priribex.baselib.view.common.PressImageView ivProtocol
            , android.widget.LinearLayout llMain
            , com.priribex.rtf.view.TitleView titleView
            , com.priribex.baselib.view.common.PressTextView tvGetCode
            , com.priribex.baselib.view.common.PressTextView txtProtocol
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.ivProtocol = ivProtocol;
        this.llMain = llMain;
        this.titleView = titleView;
        this.tvGetCode = tvGetCode;
        this.txtProtocol = txtProtocol;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and attachToRoot decides whether the tree is added to
        // it, as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library building the subclass registered for
        // R.layout.activity_register.
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // The delegate uses null and false, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
    }

    /**
     * For a tree already inflated from activity_register; the view must be its root.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRegisterBinding) bind(bindingComponent, view, R.layout.activity_register);
    }

}
