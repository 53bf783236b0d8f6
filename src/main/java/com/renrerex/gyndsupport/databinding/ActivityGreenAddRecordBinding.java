/*
 * Gives typed access to the activity_green_add_record layout: a save button and an included report
 * layout held as a ViewTaskReportBinding. The static factories inflate or bind only that layout id
 * and use DataBindingUtil.getDefaultComponent() when no component is given. The protected
 * constructor stores both references and registers the report binding as a child.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityGreenAddRecordBinding extends ViewDataBinding {
    @NonNull
    public final Button btSave;
    @NonNull
    public final ViewTaskReportBinding taskReport;

    /**
     * The button comes before taskReport, following alphabetical field order, and subclasses pass
     * them by position.
     */
    protected ActivityGreenAddRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btSave, ViewTaskReportBinding taskReport    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.taskReport = taskReport;
        // Registers the included binding as a child of this one. It reads the field, so it must
        // come after the assignment.
        setContainedBinding(this.taskReport);
    }

    @NonNull
    public static ActivityGreenAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGreenAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGreenAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the add-record layout id. The cast expects that layout to produce this binding
        // type.
        return (ActivityGreenAddRecordBinding)ViewDataBinding.<ActivityGreenAddRecordBinding>inflateInternal(inflater, R.layout.activity_green_add_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityGreenAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Shorthand for a null parent with attachToRoot false.
        return (ActivityGreenAddRecordBinding)ViewDataBinding.<ActivityGreenAddRecordBinding>inflateInternal(inflater, R.layout.activity_green_add_record, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGreenAddRecordBinding bind(@NonNull View view) {
        // Binds an already-inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGreenAddRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from the add-record layout.
        return (ActivityGreenAddRecordBinding)bind(bindingComponent, view, R.layout.activity_green_add_record);
    }
}
