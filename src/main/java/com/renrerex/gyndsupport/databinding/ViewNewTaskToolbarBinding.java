/*
 * Holds direct references to four views of the view_new_task_toolbar layout: the ImageView ivDown,
 * the LinearLayout rlTitle, and the TextViews tvNum and tvTime. They are made either by the static
 * inflate methods or by bind on a view already inflated from that layout. Since the class is
 * abstract, each returned binding is a subclass that fills the fields through the protected
 * constructor, and the final fields stay tied to that one tree.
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

public abstract class ViewNewTaskToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final LinearLayout rlTitle;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters follow the alphabetical field order, so a subclass has to pass ivDown, rlTitle,
     * tvNum and tvTime in exactly that sequence.
     */
    protected ViewNewTaskToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDown, LinearLayout rlTitle, TextView tvNum, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDown = ivDown;
        this.rlTitle = rlTitle;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ViewNewTaskToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNewTaskToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewNewTaskToolbarBinding>inflateInternal(inflater, R.layout.view_new_task_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNewTaskToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNewTaskToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the returned root has no layout parameters until it is
        // added to a container.
        return ViewDataBinding.<ViewNewTaskToolbarBinding>inflateInternal(inflater, R.layout.view_new_task_toolbar, null, false, component);
    }

    public static ViewNewTaskToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNewTaskToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the top of an inflated view_new_task_toolbar tree for this cast to
        // hold.
        return (ViewNewTaskToolbarBinding)bind(component, view, R.layout.view_new_task_toolbar);
    }
}
