/*
 * Holds the update-phone screen's 23 view handles and the static factories for
 * R.layout.activity_update_phone. These include four PressButtons, six EditTexts, seven
 * LinearLayouts, a NestedScrollView, two TextViews, two PressTextViews and a TitleView. Every
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload inflates through ViewDataBinding.inflateInternal or
 * attaches to an existing view through the static bind. The subclass passes the views to the
 * protected constructor in its exact parameter order, which is also the order of the field
 * declarations.
 */
package com.priribex.rtf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.rtf.R;
import com.priribex.rtf.view.TitleView;

/**
 * Silences the unchecked-cast and deprecation warnings that come from the factory casts and the
 * deprecated overloads.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {

    // Each of the four PressButton handles is final and set once by the constructor. @NonNull lets
    // callers use them without a null check.
    @NonNull
    public final PressButton btnCheckLoginPass;
    @NonNull
    public final PressButton btnNextBankInfo;
    @NonNull
    public final PressButton btnOldNext;
    @NonNull
    public final PressButton btnOver;
    // The five et-prefixed handles are plain EditText, not the OperationEditText used on the
    // login-password screen.
    @NonNull
    public final EditText etBankNum;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etIdCardNum;
    @NonNull
    public final EditText etLoginPass;
    @NonNull
    public final EditText etOverCode;
    // Every ll-prefixed handle is a LinearLayout. Holding them as fields lets callers reach whole
    // groups of views, for example to change their visibility.
    @NonNull
    public final LinearLayout llCanGetCode;
    @NonNull
    public final LinearLayout llCheckCardInfo;
    @NonNull
    public final LinearLayout llFirstStep;
    @NonNull
    public final LinearLayout llInputNewPass;
    @NonNull
    public final LinearLayout llSetAppPass;
    // This is the NestedScrollView; its LinearLayout children are the separate fields declared
    // around it.
    @NonNull
    public final NestedScrollView nestedScrollView;
    // newPhone is an EditText, while phone is a read-only TextView.
    @NonNull
    public final EditText newPhone;
    @NonNull
    public final TextView phone;
    // Despite the rl prefix, rlPhone and rlPhoneNo are typed as LinearLayout. Casting them to
    // another layout class would fail at runtime.
    @NonNull
    public final LinearLayout rlPhone;
    @NonNull
    public final LinearLayout rlPhoneNo;
    // TitleView here comes from the rtf view package, not the client one.
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvBankName;
    // The two get-code handles are PressTextView rather than buttons.
    @NonNull
    public final PressTextView tvGetCode;
    @NonNull
    public final PressTextView tvOverGetCode;

    // The parameters are ordered by field name. A subclass that shifts one argument would assign
    // the wrong view, and because several parameters share a type, the compiler would not catch
    // it.
    protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.priribex.baselib.view.common.PressButton btnCheckLoginPass
        , com.priribex.baselib.view.common.PressButton btnNextBankInfo
        , com.priribex.baselib.view.common.PressButton btnOldNext
        , com.priribex.baselib.view.common.PressButton btnOver
        , android.widget.EditText etBankNum
        , android.widget.EditText etCode
        , android.widget.EditText etIdCardNum
        , android.widget.EditText etLoginPass
        , android.widget.EditText etOverCode
        , android.widget.LinearLayout llCanGetCode
        , android.widget.LinearLayout llCheckCardInfo
        , android.widget.LinearLayout llFirstStep
        , android.widget.LinearLayout llInputNewPass
        , android.widget.LinearLayout llSetAppPass
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.EditText newPhone
        , android.widget.TextView phone
        , android.widget.LinearLayout rlPhone
        , android.widget.LinearLayout rlPhoneNo
        , com.priribex.rtf.view.TitleView titleView
        , android.widget.TextView tvBankName
        , com.priribex.baselib.view.common.PressTextView tvGetCode
        , com.priribex.baselib.view.common.PressTextView tvOverGetCode
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged. The assignments below keep each
        // argument exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckLoginPass = btnCheckLoginPass;
        this.btnNextBankInfo = btnNextBankInfo;
        this.btnOldNext = btnOldNext;
        this.btnOver = btnOver;
        this.etBankNum = etBankNum;
        this.etCode = etCode;
        this.etIdCardNum = etIdCardNum;
        this.etLoginPass = etLoginPass;
        this.etOverCode = etOverCode;
        this.llCanGetCode = llCanGetCode;
        this.llCheckCardInfo = llCheckCardInfo;
        this.llFirstStep = llFirstStep;
        this.llInputNewPass = llInputNewPass;
        this.llSetAppPass = llSetAppPass;
        this.nestedScrollView = nestedScrollView;
        this.newPhone = newPhone;
        this.phone = phone;
        this.rlPhone = rlPhone;
        this.rlPhoneNo = rlPhoneNo;
        this.titleView = titleView;
        this.tvBankName = tvBankName;
        this.tvGetCode = tvGetCode;
        this.tvOverGetCode = tvOverGetCode;
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast is valid only if the binding made for this layout id extends this class.
        return (ActivityUpdatePhoneBinding)ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload below, which inflates with a null parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActivityUpdatePhoneBinding)ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, null, false, component);
    }

    // Expects the root view of a tree already inflated from activity_update_phone.
    public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePhoneBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // This resolves to ViewDataBinding's static three-argument bind, not to the overload
        // above, so the call does not recurse.
        return (ActivityUpdatePhoneBinding)bind(component, view, R.layout.activity_update_phone);
    }
}
