/*
 * Gives typed access to the activity_grab_sheet_list layout, exposing its pull-to-refresh
 * container and its RecyclerView. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view references
 * through the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityGrabSheetListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;
    @NonNull
    public final RecyclerView recycleView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The two views are
     * stored exactly as the subclass passes them in.
     */
    protected ActivityGrabSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.recycleView = recycleView;
    }

    @NonNull
    public static ActivityGrabSheetListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag, so the inflated root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGrabSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGrabSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that inflating this layout id yields a binding of this type.
        return (ActivityGrabSheetListBinding)ViewDataBinding.<ActivityGrabSheetListBinding>inflateInternal(inflater, R.layout.activity_grab_sheet_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityGrabSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false.
        return (ActivityGrabSheetListBinding)ViewDataBinding.<ActivityGrabSheetListBinding>inflateInternal(inflater, R.layout.activity_grab_sheet_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGrabSheetListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGrabSheetListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from the list layout. A view from any other
        // layout would make the cast fail.
        return (ActivityGrabSheetListBinding)bind(bindingComponent, view, R.layout.activity_grab_sheet_list);
    }
}
