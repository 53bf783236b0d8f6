/*
 * Holds typed references to the two buttons, the list and the title of the activity_in_stock
 * layout, and builds them either by inflating that layout or by attaching to a view that is
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in the base bind, each passing R.layout.activity_in_stock, and the library picks
 * the concrete subclass from that layout id.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityInStockBinding extends ViewDataBinding {

    @NonNull
    public final Button btAgree;

    @NonNull
    public final Button btRefuse;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each view is stored once and never reassigned; the count of observed local fields is
     * supplied by the subclass.
     */
    protected ActivityInStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btAgree, Button btRefuse, RecyclerView recycleView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAgree = btAgree;
        this.btRefuse = btRefuse;
        this.recycleView = recycleView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityInStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInStockBinding>inflateInternal(inflater, R.layout.activity_in_stock, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, so the caller
        // must add it itself, for example through setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityInStockBinding>inflateInternal(inflater, R.layout.activity_in_stock, null, false, component);
    }

    public static ActivityInStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInStockBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_in_stock layout; the cast is needed because the
        // base method returns the general binding type.
        return (ActivityInStockBinding)bind(component, view, R.layout.activity_in_stock);
    }
}
