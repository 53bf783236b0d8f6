/*
 * Gives typed access to the activity_green_account_look_detail layout. It has the same set of
 * fields as the green account detail binding: a Banner, a save button, TextViews, two
 * LinearLayouts, a RecyclerView and the included report binding. The static factories inflate or
 * bind only this layout id and use DataBindingUtil.getDefaultComponent() when no component is
 * given. The subclass supplies every reference through the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.youth.banner.Banner;

public abstract class ActivityGreenAccountLookDetailBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final Button btSave;
    @NonNull
    public final TextView etContent;
    @NonNull
    public final LinearLayout llRecycler;
    @NonNull
    public final LinearLayout llSituation;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final ViewTaskReportBinding taskReport;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvExecutor;
    @NonNull
    public final TextView tvRecycler;

    /**
     * The parameters follow alphabetical field order. Callers must match them by position.
     */
    protected ActivityGreenAccountLookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, Button btSave, TextView etContent, LinearLayout llRecycler, LinearLayout llSituation
        , RecyclerView recycleView, ViewTaskReportBinding taskReport, TextView tvDate, TextView tvExecutor
        , TextView tvRecycler    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btSave = btSave;
        this.etContent = etContent;
        this.llRecycler = llRecycler;
        this.llSituation = llSituation;
        this.recycleView = recycleView;
        this.taskReport = taskReport;
        // Registers the included report as a child binding. It must run after the field is set,
        // since it reads it.
        setContainedBinding(this.taskReport);
        this.tvDate = tvDate;
        this.tvExecutor = tvExecutor;
        this.tvRecycler = tvRecycler;
    }

    @NonNull
    public static ActivityGreenAccountLookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGreenAccountLookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGreenAccountLookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this layout id. The cast expects the result to be this binding type.
        return (ActivityGreenAccountLookDetailBinding)ViewDataBinding.<ActivityGreenAccountLookDetailBinding>inflateInternal(inflater, R.layout.activity_green_account_look_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityGreenAccountLookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Shorthand for inflating with a null parent and attachToRoot false.
        return (ActivityGreenAccountLookDetailBinding)ViewDataBinding.<ActivityGreenAccountLookDetailBinding>inflateInternal(inflater, R.layout.activity_green_account_look_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGreenAccountLookDetailBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGreenAccountLookDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails unless the view came from the look-detail layout.
        return (ActivityGreenAccountLookDetailBinding)bind(bindingComponent, view, R.layout.activity_green_account_look_detail);
    }
}
