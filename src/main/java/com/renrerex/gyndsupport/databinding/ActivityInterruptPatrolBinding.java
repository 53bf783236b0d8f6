/*
 * Holds the submit button, the text input, the root LinearLayout and a nested binding for the
 * included view_picture3 layout of activity_interrupt_patrol. The constructor registers the nested
 * binding as contained, so its rebinds run through this binding. The inflate and bind factories
 * resolve the implementation from R.layout.activity_interrupt_patrol, and overloads without a
 * component use the default one.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityInterruptPatrolBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText edContent;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Nested binding for the included view_picture3 layout.
     */
    @Nullable
    public final ViewPicture3Binding taskPicture;

    /**
     * Parameter order is alphabetical by field name, with the nested binding last.
     */
    protected ActivityInterruptPatrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCommit, EditText edContent, LinearLayout llContent,
        ViewPicture3Binding taskPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.edContent = edContent;
        this.llContent = llContent;
        this.taskPicture = taskPicture;
        // Registers this binding as the container of taskPicture, so a rebind that taskPicture
        // requests is forwarded here.
        setContainedBinding(this.taskPicture);
    }

    @NonNull
    public static ActivityInterruptPatrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInterruptPatrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the detached variant below, both using the same layout
        // id.
        return ViewDataBinding.<ActivityInterruptPatrolBinding>inflateInternal(inflater, R.layout.activity_interrupt_patrol, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInterruptPatrolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInterruptPatrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is returned without a parent; layout parameters declared on it are not applied
        // to any container.
        return ViewDataBinding.<ActivityInterruptPatrolBinding>inflateInternal(inflater, R.layout.activity_interrupt_patrol, null, false, component);
    }

    public static ActivityInterruptPatrolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInterruptPatrolBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_interrupt_patrol layout; the cast narrows the
        // base return type.
        return (ActivityInterruptPatrolBinding)bind(component, view, R.layout.activity_interrupt_patrol);
    }
}
