/*
 * Holds the update-login-password screen's view handles and the static factories that produce a
 * binding for R.layout.activity_update_login_pass. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to its deprecated twin. That twin
 * either inflates through ViewDataBinding.inflateInternal or attaches to an existing view through
 * bind. The concrete subclass supplies the six views through the protected constructor and must
 * pass them in exactly its parameter order.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.OperationEditText;
import com.priribex.baselib.view.common.PressButton;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Suppresses the unchecked-cast and deprecation warnings that the factories' generic casts and
 * deprecated overloads would otherwise raise.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityUpdateLoginPassBinding extends ViewDataBinding {

    // Each handle is final and assigned once in the constructor. @NonNull marks that callers may
    // use it without a null check.
    @NonNull
    public final PressButton btnCommit;
    @NonNull
    public final OperationEditText etNewPass;
    @NonNull
    public final OperationEditText etOldPass;
    @NonNull
    public final OperationEditText etSurePass;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TitleView titleView;

    // _localFieldCount is how many observable fields the subclass tracks. Each view argument is
    // stored as given, with no check of its own.
    protected ActivityUpdateLoginPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.priribex.baselib.view.common.PressButton btnCommit
        , com.priribex.baselib.view.common.OperationEditText etNewPass
        , com.priribex.baselib.view.common.OperationEditText etOldPass
        , com.priribex.baselib.view.common.OperationEditText etSurePass
        , android.widget.LinearLayout llMain
        , com.priribex.client.view.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etNewPass = etNewPass;
        this.etOldPass = etOldPass;
        this.etSurePass = etSurePass;
        this.llMain = llMain;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityUpdateLoginPassBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateLoginPassBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the binding produced for this layout id is of this type.
        return (ActivityUpdateLoginPassBinding)ViewDataBinding.<ActivityUpdateLoginPassBinding>inflateInternal(inflater, R.layout.activity_update_login_pass, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdateLoginPassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, because the overload it reaches passes null
        // and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateLoginPassBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActivityUpdateLoginPassBinding)ViewDataBinding.<ActivityUpdateLoginPassBinding>inflateInternal(inflater, R.layout.activity_update_login_pass, null, false, component);
    }

    // Expects the root view of a layout already inflated from activity_update_login_pass.
    public static ActivityUpdateLoginPassBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateLoginPassBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // This calls ViewDataBinding's static bind, resolved by argument types, not the
        // one-argument overload above, so the two do not recurse into each other.
        return (ActivityUpdateLoginPassBinding)bind(component, view, R.layout.activity_update_login_pass);
    }
}
