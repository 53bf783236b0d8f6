/*
 * Exposes the complaint layout's views as public fields: two buttons, the anonymous checkbox and
 * its row, an arrow image, the scroll container and two text views. Two included bindings, for
 * task content and task media, are exposed the same way. The constructor stores each component as
 * passed and registers both nested bindings with setContainedBinding right after assigning them.
 * Static inflate and bind factories target R.layout.activity_complaint; the overloads without a
 * component forward DataBindingUtil's default component to deprecated variants that call
 * ViewDataBinding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ControllableScrollView;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCall;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final CheckBox cbTaskAnonymous;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llTaskAnonymous;
    @NonNull
    public final ControllableScrollView scroll;
    /**
     * Nested bindings for included layouts. Unlike the other fields they hold bindings rather than
     * views, and the constructor registers them as children.
     */
    @NonNull
    public final ViewTaskContentBinding taskContent;
    @NonNull
    public final ViewTaskMediaBinding taskMedia;
    @NonNull
    public final TextView tvKs;
    @NonNull
    public final TextView tvTitle1;

    /**
     * Ten components arrive in the order the subclass supplies them. Only the two bindings among
     * them need further setup after being stored.
     */
    protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCall
        , Button btnCommit
        , CheckBox cbTaskAnonymous
        , ImageView ivArrow
        , LinearLayout llTaskAnonymous
        , ControllableScrollView scroll
        , ViewTaskContentBinding taskContent
        , ViewTaskMediaBinding taskMedia
        , TextView tvKs
        , TextView tvTitle1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnCommit = btnCommit;
        this.cbTaskAnonymous = cbTaskAnonymous;
        this.ivArrow = ivArrow;
        this.llTaskAnonymous = llTaskAnonymous;
        this.scroll = scroll;
        this.taskContent = taskContent;
        // Registers taskContent as a child binding right after assignment, so the object
        // registered is the one just stored.
        setContainedBinding(this.taskContent);
        this.taskMedia = taskMedia;
        // The same registration for taskMedia; each included binding is registered on its own.
        setContainedBinding(this.taskMedia);
        this.tvKs = tvKs;
        this.tvTitle1 = tvTitle1;
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component convenience over the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to ViewDataBinding.inflateInternal with the complaint layout id; root and
        // attachToRoot follow the usual LayoutInflater rules.
        return androidx.databinding.ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view.
        return androidx.databinding.ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
    }

    public static ActivityComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from activity_complaint; the cast assumes
        // the binding produced for that layout id.
        return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
    }
}
