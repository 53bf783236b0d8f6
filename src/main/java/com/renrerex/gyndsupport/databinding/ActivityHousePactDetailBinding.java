/*
 * Declares typed, non-null references to the views of the activity_house_pact_detail layout, plus
 * static factories that inflate or bind that layout. A subclass locates the views and passes them
 * to the protected constructor, which stores them after the ViewDataBinding base is set up. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout
 * resource and casts the result to this type. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ActivityHousePactDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.LinearLayout ll2;
    @NonNull
    public final android.widget.LinearLayout llims;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pdfRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pdfRecyclerView2;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvbz;
    @NonNull
    public final android.widget.TextView tvbzsm;
    @NonNull
    public final android.widget.TextView tvdq;
    @NonNull
    public final android.widget.TextView tvdw;
    @NonNull
    public final android.widget.TextView tvfs;
    @NonNull
    public final android.widget.TextView tvgg;
    @NonNull
    public final android.widget.TextView tvgs;
    @NonNull
    public final android.widget.TextView tvjb;
    @NonNull
    public final android.widget.TextView tvlb;
    @NonNull
    public final android.widget.TextView tvlx;
    @NonNull
    public final android.widget.TextView tvmj;
    @NonNull
    public final android.widget.TextView tvqdrq;
    @NonNull
    public final android.widget.TextView tvry;
    @NonNull
    public final android.widget.TextView tvsm;
    @NonNull
    public final android.widget.TextView tvtx;
    @NonNull
    public final android.widget.TextView tvtxtime;
    @NonNull
    public final android.widget.TextView tvwz;
    @NonNull
    public final android.widget.TextView tvzt;
    /**
     * Parameters arrive in the same order as the fields; _localFieldCount is how many observable
     * fields the base should track, and ActivityHousePactDetailBindingImpl passes 0.
     */
    protected ActivityHousePactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout ll, android.widget.LinearLayout ll2
        , android.widget.LinearLayout llims, androidx.recyclerview.widget.RecyclerView pdfRecyclerView
        , androidx.recyclerview.widget.RecyclerView pdfRecyclerView2, android.widget.TextView title
        , android.widget.TextView tvbz, android.widget.TextView tvbzsm
        , android.widget.TextView tvdq, android.widget.TextView tvdw
        , android.widget.TextView tvfs, android.widget.TextView tvgg
        , android.widget.TextView tvgs, android.widget.TextView tvjb
        , android.widget.TextView tvlb, android.widget.TextView tvlx
        , android.widget.TextView tvmj, android.widget.TextView tvqdrq
        , android.widget.TextView tvry, android.widget.TextView tvsm
        , android.widget.TextView tvtx, android.widget.TextView tvtxtime
        , android.widget.TextView tvwz, android.widget.TextView tvzt
    ) {
        // Java requires the base constructor to run first; the assignments below only copy
        // references, so a null argument would leave the matching @NonNull field null.
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.ll2 = ll2;
        this.llims = llims;
        this.pdfRecyclerView = pdfRecyclerView;
        this.pdfRecyclerView2 = pdfRecyclerView2;
        this.title = title;
        this.tvbz = tvbz;
        this.tvbzsm = tvbzsm;
        this.tvdq = tvdq;
        this.tvdw = tvdw;
        this.tvfs = tvfs;
        this.tvgg = tvgg;
        this.tvgs = tvgs;
        this.tvjb = tvjb;
        this.tvlb = tvlb;
        this.tvlx = tvlx;
        this.tvmj = tvmj;
        this.tvqdrq = tvqdrq;
        this.tvry = tvry;
        this.tvsm = tvsm;
        this.tvtx = tvtx;
        this.tvtxtime = tvtxtime;
        this.tvwz = tvwz;
        this.tvzt = tvzt;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters, as LayoutInflater does.
     */
    @NonNull
    public static ActivityHousePactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHousePactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_house_pact_detail and returns the binding
        // created for it; the cast is not checked at compile time and relies on that layout
        // mapping to this class.
        return (ActivityHousePactDetailBinding)ViewDataBinding.<ActivityHousePactDetailBinding>inflateInternal(inflater, R.layout.activity_house_pact_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHousePactDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root view is detached and the caller must place
        // getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHousePactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHousePactDetailBinding)ViewDataBinding.<ActivityHousePactDetailBinding>inflateInternal(inflater, R.layout.activity_house_pact_detail, null, false, component);
    }
    @NonNull
    public static ActivityHousePactDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHousePactDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing R.layout.activity_house_pact_detail lets the base pick the binding class for
        // this layout before the cast.
        return (ActivityHousePactDetailBinding)bind(component, view, R.layout.activity_house_pact_detail);
    }
}
