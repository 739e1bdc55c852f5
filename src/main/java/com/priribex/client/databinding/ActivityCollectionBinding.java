/*
 * Holds typed references to the views of the activity_collection layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * views are a title bar, a main LinearLayout, an amount label, a tips label, eleven text views
 * named input and input0 to input9, a press frame named plDelete and a payment press text. Every
 * factory ends in ViewDataBinding, using R.layout.activity_collection either through
 * inflateInternal or through the inherited bind. The library therefore picks the concrete object
 * to return, and the constructor sets the fields once.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.MediumBoldTextView;
import com.priribex.baselib.view.common.PressFrameLayout;
import com.priribex.baselib.view.common.PressTextView;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

/**
 * Abstract, so only a subclass that has located the layout's views can build it; callers get
 * instances through the static factories below.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView input;
    @NonNull
    public final MediumBoldTextView input0;
    @NonNull
    public final MediumBoldTextView input1;
    @NonNull
    public final MediumBoldTextView input2;
    @NonNull
    public final MediumBoldTextView input3;
    @NonNull
    public final MediumBoldTextView input4;
    @NonNull
    public final MediumBoldTextView input5;
    @NonNull
    public final MediumBoldTextView input6;
    @NonNull
    public final MediumBoldTextView input7;
    @NonNull
    public final MediumBoldTextView input8;
    @NonNull
    public final MediumBoldTextView input9;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final PressFrameLayout plDelete;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final MediumBoldTextView tvAmount;
    @NonNull
    public final PressTextView tvPayment;
    @NonNull
    public final TextView tvTipsAmount;

    /**
     * Takes every view already found by the subclass. _localFieldCount goes to ViewDataBinding,
     * which sizes its table of field observers from it, so a subclass that observes nothing passes
     * 0.
     */
    protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView input, MediumBoldTextView input0, MediumBoldTextView input1,
            MediumBoldTextView input2, MediumBoldTextView input3, MediumBoldTextView input4,
            MediumBoldTextView input5, MediumBoldTextView input6, MediumBoldTextView input7,
            MediumBoldTextView input8, MediumBoldTextView input9, LinearLayout llMain,
            PressFrameLayout plDelete, TitleView titleView, MediumBoldTextView tvAmount,
            PressTextView tvPayment, TextView tvTipsAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.input0 = input0;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
        this.input8 = input8;
        this.input9 = input9;
        this.llMain = llMain;
        this.plDelete = plDelete;
        this.titleView = titleView;
        this.tvAmount = tvAmount;
        this.tvPayment = tvPayment;
        this.tvTipsAmount = tvTipsAmount;
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, so a component set through
        // DataBindingUtil.setDefaultComponent applies here as well.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, nothing is attached. The caller must place
        // the returned root itself, for example with setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This follows LayoutInflater rules. With a non-null root and attachToRoot true, the
        // inflated tree is added to root; with attachToRoot false, root only supplies layout
        // parameters; with a null root, attachToRoot has no effect.
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCollectionBinding bind(@NonNull View view) {
        // Precondition: view must be the root of a tree inflated from activity_collection, because
        // the lookup below is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks up the binding class registered for
        // R.layout.activity_collection. The cast narrows that result to this abstract type.
        return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
    }
}
