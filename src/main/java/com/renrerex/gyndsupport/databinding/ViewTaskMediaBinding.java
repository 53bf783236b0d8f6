/*
 * Declares the twelve view handles of view_task_media and the static factories that produce them.
 * The set and order of the fields match ViewTaskMedia222Binding, but every factory targets
 * R.layout.view_task_media. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component and delegate to deprecated overloads. Those have the library
 * inflate or wrap the layout and return the concrete binding. The protected constructor assigns
 * each field once.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ViewTaskMediaBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final ImageView ivDel;
    /**
     * IVPicker is a widget of this app rather than a platform class; the binding only keeps a
     * reference to it and does not configure it.
     */
    @NonNull
    public final IVPicker ivPicker;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llMedia;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvTips;

    /**
     * Arguments are positional, so the subclass has to pass the views in exactly this order; if
     * neighbours of the same type, like ivDel, ivPlay and ivVideo, were swapped, the compiler
     * would not catch it.
     */
    protected ViewTaskMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAdd, FrameLayout flVideo, ImageView ivDel, IVPicker ivPicker,
            ImageView ivPlay, ImageView ivVideo, View line, LinearLayout llDetail,
            LinearLayout llMedia, LinearLayout llTop, TextView text, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.flVideo = flVideo;
        this.ivDel = ivDel;
        this.ivPicker = ivPicker;
        this.ivPlay = ivPlay;
        this.ivVideo = ivVideo;
        this.line = line;
        this.llDetail = llDetail;
        this.llMedia = llMedia;
        this.llTop = llTop;
        this.text = text;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ViewTaskMediaBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with attachToRoot unchanged; when it is true, the returned binding's root is
        // already a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTaskMediaBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTaskMediaBinding>inflateInternal(inflater, R.layout.view_task_media, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTaskMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTaskMediaBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // A null parent and false: the root comes back unattached.
        return ViewDataBinding.<ViewTaskMediaBinding>inflateInternal(inflater, R.layout.view_task_media, null, false, component);
    }

    public static ViewTaskMediaBinding bind(@NonNull View view) {
        // Wraps an existing view tree from view_task_media instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTaskMediaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTaskMediaBinding)bind(component, view, R.layout.view_task_media);
    }
}
