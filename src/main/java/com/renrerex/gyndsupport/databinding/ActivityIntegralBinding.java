/*
 * Holds typed references to six views of the activity_integral layout: three text views, a
 * LinearLayout, a SmartRefreshLayout and a RecyclerView. The static factories either inflate that
 * layout or attach to an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the overload that takes one, so the
 * layout id appears only in inflateInternal and bind calls. The concrete class returned is
 * resolved by the data binding library from R.layout.activity_integral.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityIntegralBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llIntegral;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvIntegralSize;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters run in alphabetical order of field name; the subclass must pass views in that
     * order.
     */
    protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llIntegral, com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout,
        RecyclerView recycleView, TextView tvIntegral, TextView tvIntegralSize, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIntegral = llIntegral;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.recycleView = recycleView;
        this.tvIntegral = tvIntegral;
        this.tvIntegralSize = tvIntegralSize;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root as
        // part of this call.
        return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means layout parameters on the root of activity_integral are not resolved
        // against any container.
        return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, null, false, component);
    }

    public static ActivityIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_integral; otherwise the cast or the lookup by layout id
        // cannot yield this type.
        return (ActivityIntegralBinding)bind(component, view, R.layout.activity_integral);
    }
}
