/*
 * Holds the three view handles of the task-main layout, the title row, its name text and a
 * down-arrow image, and offers static ways to obtain them. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those ask the
 * library to inflate R.layout.view_task_main and return its binding. bind wraps a view tree that
 * was already inflated from that layout.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewTaskMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final LinearLayout rlTitle;
    @NonNull
    public final TextView tvName;

    /**
     * The concrete subclass calls this with the views it found in the inflated tree; the fields do
     * not change afterwards.
     */
    protected ViewTaskMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDown, LinearLayout rlTitle, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDown = ivDown;
        this.rlTitle = rlTitle;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewTaskMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTaskMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<ViewTaskMainBinding>inflateInternal(inflater, R.layout.view_task_main, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTaskMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTaskMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // No parent is used, so no container's layout params are applied and the view comes back
        // unattached.
        return ViewDataBinding.<ViewTaskMainBinding>inflateInternal(inflater, R.layout.view_task_main, null, false, component);
    }

    public static ViewTaskMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTaskMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTaskMainBinding)bind(component, view, R.layout.view_task_main);
    }
}
