/*
 * Exposes the consumables-list layout's save button, refresh container, list and an included
 * search-bar binding as public fields. It also provides static inflate and bind factories for
 * R.layout.activity_common_consumables_list. The included ViewSearchBinding is registered with
 * setContainedBinding as soon as it is assigned, which ties it to this binding as its parent. The
 * overloads without a component forward the default component to deprecated ones that call
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityCommonConsumablesListBinding extends ViewDataBinding {
    @NonNull
    public final Button btSave;
    /**
     * Holds a nested binding rather than a view. The subclass forwards invalidation, pending
     * checks, rebinding and the lifecycle owner to it.
     */
    @NonNull
    public final ViewSearchBinding includeSearch;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;
    @NonNull
    public final RecyclerView recycleView;

    protected ActivityCommonConsumablesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btSave
        , ViewSearchBinding includeSearch
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout
        , RecyclerView recycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.includeSearch = includeSearch;
        // Must follow the assignment above: reading the final field before it is assigned would
        // yield null, and null would be registered instead of the included binding.
        setContainedBinding(this.includeSearch);
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.recycleView = recycleView;
    }

    @NonNull
    public static ActivityCommonConsumablesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityCommonConsumablesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCommonConsumablesListBinding>inflateInternal(inflater, R.layout.activity_common_consumables_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonConsumablesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityCommonConsumablesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityCommonConsumablesListBinding>inflateInternal(inflater, R.layout.activity_common_consumables_list, null, false, component);
    }

    public static ActivityCommonConsumablesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityCommonConsumablesListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding, including the nested search binding, for a view inflated from this
        // layout.
        return (ActivityCommonConsumablesListBinding)bind(component, view, R.layout.activity_common_consumables_list);
    }
}
