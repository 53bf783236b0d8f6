/*
 * Gives typed access to the activity_green_account_detail layout: a Banner, a save button, several
 * TextViews and LinearLayouts, a RecyclerView and an included report layout held as its own
 * ViewTaskReportBinding. The static factories inflate or bind that single layout id, and the
 * overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(). The
 * subclass passes every view in through the protected constructor, which also registers the
 * included binding as a child of this one.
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

public abstract class ActivityGreenAccountDetailBinding extends ViewDataBinding {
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
     * The arguments come in alphabetical order of field name, so the subclass must pass them by
     * position and not by layout order.
     */
    protected ActivityGreenAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, Button btSave, TextView etContent, LinearLayout llRecycler, LinearLayout llSituation, RecyclerView recycleView
        , ViewTaskReportBinding taskReport, TextView tvDate, TextView tvExecutor, TextView tvRecycler    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btSave = btSave;
        this.etContent = etContent;
        this.llRecycler = llRecycler;
        this.llSituation = llSituation;
        this.recycleView = recycleView;
        this.taskReport = taskReport;
        // Registers the included binding as a child, so it can be tied to this binding's lifecycle
        // and rebinding. It must follow the assignment, because it reads the field.
        setContainedBinding(this.taskReport);
        this.tvDate = tvDate;
        this.tvExecutor = tvExecutor;
        this.tvRecycler = tvRecycler;
    }

    @NonNull
    public static ActivityGreenAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGreenAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGreenAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout id and casts the result. The binding component may be null.
        return (ActivityGreenAccountDetailBinding)ViewDataBinding.<ActivityGreenAccountDetailBinding>inflateInternal(inflater, R.layout.activity_green_account_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityGreenAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form, with a null parent and attachToRoot false.
        return (ActivityGreenAccountDetailBinding)ViewDataBinding.<ActivityGreenAccountDetailBinding>inflateInternal(inflater, R.layout.activity_green_account_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGreenAccountDetailBinding bind(@NonNull View view) {
        // Binds an already-inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGreenAccountDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from the green account detail layout.
        return (ActivityGreenAccountDetailBinding)bind(bindingComponent, view, R.layout.activity_green_account_detail);
    }
}
