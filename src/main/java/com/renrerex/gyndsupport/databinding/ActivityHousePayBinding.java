/*
 * Holds references to a ViewPager, a SlidingTabLayout and a plain View from activity_house_pay,
 * plus static inflate and bind factories for that layout. A subclass finds the views and hands
 * them to the protected constructor. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_house_pay, and overloads without a component use DataBindingUtil's
 * default one.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityHousePayBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager imagePager;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout imageTab;
    @NonNull
    public final View line;
    protected ActivityHousePayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager imagePager, com.flyco.tablayout.SlidingTabLayout imageTab
        , View line
    ) {
        // The base needs the root and the local field count before the views are stored; the
        // assignments copy references only.
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePager = imagePager;
        this.imageTab = imageTab;
        this.line = line;
    }

    @NonNull
    public static ActivityHousePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHousePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHousePayBinding)ViewDataBinding.<ActivityHousePayBinding>inflateInternal(inflater, R.layout.activity_house_pay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHousePayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHousePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHousePayBinding)ViewDataBinding.<ActivityHousePayBinding>inflateInternal(inflater, R.layout.activity_house_pay, null, false, component);
    }
    @NonNull
    public static ActivityHousePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHousePayBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding over a view already inflated from this layout rather than creating new
        // views.
        return (ActivityHousePayBinding)bind(component, view, R.layout.activity_house_pay);
    }
}
