/*
 * Holds direct references to the fourteen views of the view_medical_detail_pad layout, so callers
 * can reach them without a lookup by id. The static inflate methods build that layout and the bind
 * methods wrap a view already built from it. Since the class is abstract, whatever they return is
 * a subclass that fills the fields through the protected constructor. The fields are final and set
 * there once, so a binding always points at the tree it was made from.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewMedicalDetailPadBinding extends ViewDataBinding {
    /**
     * Three ImageViews, two plain Views named line1 and line2, and nine TextViews follow; each is
     * annotated non-null, which callers may rely on.
     */
    @NonNull
    public final ImageView ivArrive;
    @NonNull
    public final ImageView ivConnect;
    @NonNull
    public final ImageView ivReceive;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView tvArrive;
    @NonNull
    public final TextView tvArriveStaff;
    @NonNull
    public final TextView tvArriveTime;
    @NonNull
    public final TextView tvConnect;
    @NonNull
    public final TextView tvConnectStaff;
    @NonNull
    public final TextView tvConnectTime;
    @NonNull
    public final TextView tvReceive;
    @NonNull
    public final TextView tvReceiveStaff;
    @NonNull
    public final TextView tvReceiveTime;

    /**
     * Takes the views in the alphabetical order of the field names, not their order in the layout,
     * so a subclass must pass them in that sequence; _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected ViewMedicalDetailPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivArrive, ImageView ivConnect, ImageView ivReceive, View line1, View line2,
        TextView tvArrive, TextView tvArriveStaff, TextView tvArriveTime, TextView tvConnect,
        TextView tvConnectStaff, TextView tvConnectTime, TextView tvReceive,
        TextView tvReceiveStaff, TextView tvReceiveTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrive = ivArrive;
        this.ivConnect = ivConnect;
        this.ivReceive = ivReceive;
        this.line1 = line1;
        this.line2 = line2;
        this.tvArrive = tvArrive;
        this.tvArriveStaff = tvArriveStaff;
        this.tvArriveTime = tvArriveTime;
        this.tvConnect = tvConnect;
        this.tvConnectStaff = tvConnectStaff;
        this.tvConnectTime = tvConnectTime;
        this.tvReceive = tvReceive;
        this.tvReceiveStaff = tvReceiveStaff;
        this.tvReceiveTime = tvReceiveTime;
    }

    @NonNull
    public static ViewMedicalDetailPadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and forwards to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMedicalDetailPadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false a non-null root only supplies layout parameters; with true the
        // new tree is also added to root, as LayoutInflater does.
        return ViewDataBinding.<ViewMedicalDetailPadBinding>inflateInternal(inflater, R.layout.view_medical_detail_pad, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMedicalDetailPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMedicalDetailPadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned root has no layout parameters
        // until it is added to a container.
        return ViewDataBinding.<ViewMedicalDetailPadBinding>inflateInternal(inflater, R.layout.view_medical_detail_pad, null, false, component);
    }

    public static ViewMedicalDetailPadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMedicalDetailPadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the top of an inflated view_medical_detail_pad tree; the cast holds
        // only when the library returns this layout's binding.
        return (ViewMedicalDetailPadBinding)bind(component, view, R.layout.view_medical_detail_pad);
    }
}
