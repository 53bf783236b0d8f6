/*
 * Declares typed references to the views of activity_housekeeping_distributed, including five
 * nested bindings for included layouts, plus static factories that inflate or bind that layout. A
 * subclass passes the resolved views and nested bindings into the protected constructor. The
 * constructor stores each one and registers every nested binding as contained by this one. The
 * inflate and bind overloads all reach ViewDataBinding's inflateInternal or bind with this layout
 * resource; those without a component use DataBindingUtil's default.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityHousekeepingDistributedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    /**
     * A binding for an included layout rather than a single view; its own views are reached
     * through its fields.
     */
    @NonNull
    public final NewViewShowContentBinding taskContent;
    @NonNull
    public final NewViewTaskExecutorListBinding taskExecutor;
    @NonNull
    public final NewViewShowMediaBinding taskMedia;
    @NonNull
    public final ViewTaskReasonBinding taskReason;
    @NonNull
    public final HouseKeepingShowBinding transportInfo;
    @NonNull
    public final android.widget.TextView tvCustomer;
    @NonNull
    public final android.widget.TextView tvDepartment;
    @NonNull
    public final android.widget.TextView tvMobile;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    protected ActivityHousekeepingDistributedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgIcon, android.widget.LinearLayout llInfo
        , NewViewShowContentBinding taskContent, NewViewTaskExecutorListBinding taskExecutor
        , NewViewShowMediaBinding taskMedia, ViewTaskReasonBinding taskReason
        , HouseKeepingShowBinding transportInfo, android.widget.TextView tvCustomer
        , android.widget.TextView tvDepartment, android.widget.TextView tvMobile
        , android.widget.TextView tvStatus, android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.llInfo = llInfo;
        this.taskContent = taskContent;
        // Registers the nested binding with this one, so its rebind requests go through this
        // binding instead of being scheduled on their own. The call follows the assignment so the
        // field already holds the binding passed in.
        setContainedBinding(this.taskContent);
        this.taskExecutor = taskExecutor;
        setContainedBinding(this.taskExecutor);
        this.taskMedia = taskMedia;
        setContainedBinding(this.taskMedia);
        this.taskReason = taskReason;
        setContainedBinding(this.taskReason);
        this.transportInfo = transportInfo;
        // All five nested bindings are registered the same way; a new included binding field would
        // need its own call here.
        setContainedBinding(this.transportInfo);
        // Plain views need no registration; only the five included bindings above are contained.
        this.tvCustomer = tvCustomer;
        this.tvDepartment = tvDepartment;
        this.tvMobile = tvMobile;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityHousekeepingDistributedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHousekeepingDistributedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_housekeeping_distributed and returns the
        // binding made for it, cast here without a compile-time check.
        return (ActivityHousekeepingDistributedBinding)ViewDataBinding.<ActivityHousekeepingDistributedBinding>inflateInternal(inflater, R.layout.activity_housekeeping_distributed, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHousekeepingDistributedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned tree stays detached until the
        // caller adds getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHousekeepingDistributedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHousekeepingDistributedBinding)ViewDataBinding.<ActivityHousekeepingDistributedBinding>inflateInternal(inflater, R.layout.activity_housekeeping_distributed, null, false, component);
    }
    @NonNull
    public static ActivityHousekeepingDistributedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHousekeepingDistributedBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating new views.
        return (ActivityHousekeepingDistributedBinding)bind(component, view, R.layout.activity_housekeeping_distributed);
    }
}
