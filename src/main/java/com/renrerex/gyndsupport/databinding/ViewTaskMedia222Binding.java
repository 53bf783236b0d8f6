/*
 * Exposes twelve view handles of the view_task_media222 layout, plus static factories that produce
 * them. The handles cover a top row with an add button, a video preview frame with play and delete
 * images, an IVPicker and a tips text. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated overloads. Those hand the layout
 * id to the library, which returns the concrete binding. Every field is final and set once by the
 * protected constructor.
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

public abstract class ViewTaskMedia222Binding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final IVPicker ivPicker;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivVideo;
    /**
     * Typed as a plain View, so widget-specific calls need a cast.
     */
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
     * The parameter order has to match the casts in the subclass constructor; swapping two
     * arguments of the same type, such as ivPlay and ivVideo, would compile and bind the wrong
     * views.
     */
    protected ViewTaskMedia222Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ViewTaskMedia222Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTaskMedia222Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here is view_task_media222; the view_task_media factories have the same
        // fields but target a different layout.
        return ViewDataBinding.<ViewTaskMedia222Binding>inflateInternal(inflater, R.layout.view_task_media222, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTaskMedia222Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTaskMedia222Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // A null parent and false: the root comes back unattached.
        return ViewDataBinding.<ViewTaskMedia222Binding>inflateInternal(inflater, R.layout.view_task_media222, null, false, component);
    }

    public static ViewTaskMedia222Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTaskMedia222Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from view_task_media222.
        return (ViewTaskMedia222Binding)bind(component, view, R.layout.view_task_media222);
    }
}
