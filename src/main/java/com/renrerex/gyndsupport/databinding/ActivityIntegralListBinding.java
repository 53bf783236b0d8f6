/*
 * Holds the views of the activity_integral_list layout, two of which are nested bindings for the
 * included view_search and view_switch layouts, along with a SmartRefreshLayout and a
 * RecyclerView. The constructor registers each nested binding as contained by this one, so the
 * nested bindings are driven through the outer binding's passes. As in the other bindings, the
 * static factories inflate or bind using R.layout.activity_integral_list, with the default
 * component filled in when none is given.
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

import com.renrerex.gyndsupport.R;

public abstract class ActivityIntegralListBinding extends ViewDataBinding {

    @NonNull
    public final ViewSearchBinding includeSearch;

    @NonNull
    public final ViewSwitchBinding includeSwitch;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * The two nested bindings come first; they are already built by the time this runs.
     */
    protected ActivityIntegralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewSearchBinding includeSearch, ViewSwitchBinding includeSwitch,
        com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout,
        RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSearch = includeSearch;
        // Makes this binding the container of includeSearch, so a rebind requested by the nested
        // binding is forwarded to this one rather than scheduled separately.
        setContainedBinding(this.includeSearch);
        this.includeSwitch = includeSwitch;
        // Same registration for includeSwitch; both calls must happen before any pass runs.
        setContainedBinding(this.includeSwitch);
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.recycleView = recycleView;
    }

    @NonNull
    public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here must match the one used by bind so both paths resolve to the same
        // implementation.
        return ViewDataBinding.<ActivityIntegralListBinding>inflateInternal(inflater, R.layout.activity_integral_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached result; the caller attaches the root.
        return ViewDataBinding.<ActivityIntegralListBinding>inflateInternal(inflater, R.layout.activity_integral_list, null, false, component);
    }

    public static ActivityIntegralListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIntegralListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_integral_list layout.
        return (ActivityIntegralListBinding)bind(component, view, R.layout.activity_integral_list);
    }
}
