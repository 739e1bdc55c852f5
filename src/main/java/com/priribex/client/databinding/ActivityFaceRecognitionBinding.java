/*
 * Exposes the activity_face_recognition layout's commit button, main LinearLayout and title bar as
 * final fields. It also supplies static factories that inflate that layout or bind a view already
 * inflated from it. Every factory reaches ViewDataBinding with R.layout.activity_face_recognition,
 * and the overloads without a component fall back to DataBindingUtil's default component.
 */
package com.priribex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priribex.baselib.view.common.PressButton;
import com.priribex.client.R;
import com.priribex.client.view.TitleView;

public abstract class ActivityFaceRecognitionBinding extends ViewDataBinding {
    @NonNull
    public final PressButton btnCommit;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TitleView titleView;

    /**
     * Stores the three views as given; _localFieldCount goes to the base class, which sizes its
     * observer table from it.
     */
    protected ActivityFaceRecognitionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PressButton btnCommit, LinearLayout llMain,
            TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.llMain = llMain;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place
        // binding.getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_face_recognition and returns the binding
        // registered for that id.
        return ViewDataBinding.<ActivityFaceRecognitionBinding>inflateInternal(inflater, R.layout.activity_face_recognition, null, false, component);
    }

    @NonNull
    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot is ignored; with a root, attachToRoot decides whether the
        // inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceRecognitionBinding>inflateInternal(inflater, R.layout.activity_face_recognition, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFaceRecognitionBinding bind(@NonNull View view) {
        // Precondition: view must be the root of an activity_face_recognition tree; the default
        // component is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceRecognitionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup is keyed by R.layout.activity_face_recognition, and the cast narrows its
        // result to this type.
        return (ActivityFaceRecognitionBinding)bind(component, view, R.layout.activity_face_recognition);
    }
}
