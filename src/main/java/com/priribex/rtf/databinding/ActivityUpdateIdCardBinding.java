/*
 * Holds the update-ID-card screen's view handles and the static factories for
 * R.layout.activity_update_id_card. The overloads that take no component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those either inflate through
 * ViewDataBinding.inflateInternal or attach to an existing view through the static bind. A
 * concrete subclass passes the seven views through the protected constructor in exactly its
 * parameter order, and each one is then kept in a final public field.
 */
package com.priribex.rtf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.PressButton;
import com.priribex.baselib.view.common.PressImageView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Silences the unchecked-cast and deprecation warnings raised by the factory casts and the
 * deprecated overloads.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityUpdateIdCardBinding extends ViewDataBinding {

    // The handles are final and filled once by the constructor. @NonNull tells callers to expect
    // each one to be present.
    @NonNull
    public final PressButton btnSubmit;
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final EditText etName;
    @NonNull
    public final PressImageView ivBack;
    @NonNull
    public final PressImageView ivFront;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TitleView titleView;

    // _localFieldCount is passed unchanged to ViewDataBinding. The view arguments are stored as
    // given, with no check here.
    protected ActivityUpdateIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.priribex.baselib.view.common.PressButton btnSubmit
        , android.widget.EditText etIdCard
        , android.widget.EditText etName
        , com.priribex.baselib.view.common.PressImageView ivBack
        , com.priribex.baselib.view.common.PressImageView ivFront
        , android.widget.LinearLayout llMain
        , com.priribex.client.view.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivFront = ivFront;
        this.llMain = llMain;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityUpdateIdCardBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateIdCardBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast is only valid if the binding built for this layout id is this class or one of
        // its subclasses.
        return (ActivityUpdateIdCardBinding)ViewDataBinding.<ActivityUpdateIdCardBinding>inflateInternal(inflater, R.layout.activity_update_id_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdateIdCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the overload below, which inflates with a null parent and attachToRoot set to
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateIdCardBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActivityUpdateIdCardBinding)ViewDataBinding.<ActivityUpdateIdCardBinding>inflateInternal(inflater, R.layout.activity_update_id_card, null, false, component);
    }

    // Expects the root of a view tree already inflated from activity_update_id_card.
    public static ActivityUpdateIdCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateIdCardBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // This resolves to ViewDataBinding's static three-argument bind, not to the overload
        // above, so there is no recursion.
        return (ActivityUpdateIdCardBinding)bind(component, view, R.layout.activity_update_id_card);
    }
}
