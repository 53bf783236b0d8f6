/*
 * Declares the view handles of the task-info layout and the static entry points that create them.
 * The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass R.layout.view_task_info to the
 * library, which builds and returns the concrete binding. bind wraps a view tree that is already
 * inflated instead of inflating a new one. Each field is final and assigned once, in the
 * constructor that the concrete subclass calls with the views it has located.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.ExpandView;

public abstract class ViewTaskInfoBinding extends ViewDataBinding {
    @NonNull
    public final ExpandView expandView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout llExpand;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final AppCompatTextView tvDepartment;
    @NonNull
    public final AppCompatTextView tvExecutor;
    @NonNull
    public final AppCompatTextView tvMobile;

    protected ViewTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExpandView expandView, ImageView img, LinearLayout llExpand, LinearLayout llInfo,
            AppCompatTextView tvDepartment, AppCompatTextView tvExecutor,
            AppCompatTextView tvMobile) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass in this
        // package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandView = expandView;
        this.img = img;
        this.llExpand = llExpand;
        this.llInfo = llInfo;
        this.tvDepartment = tvDepartment;
        this.tvExecutor = tvExecutor;
        this.tvMobile = tvMobile;
    }

    @NonNull
    public static ViewTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTaskInfoBinding>inflateInternal(inflater, R.layout.view_task_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller has to
        // add it to a container.
        return ViewDataBinding.<ViewTaskInfoBinding>inflateInternal(inflater, R.layout.view_task_info, null, false, component);
    }

    public static ViewTaskInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTaskInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from view_task_info, since the library
        // picks the binding type from that layout id.
        return (ViewTaskInfoBinding)bind(component, view, R.layout.view_task_info);
    }
}
