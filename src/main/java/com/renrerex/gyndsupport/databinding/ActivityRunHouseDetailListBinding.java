/*
 * Exposes seventeen views of the activity_run_house_detail_list layout as typed public fields: the
 * LinearLayouts llims and llims2, the RecyclerViews pdfRecyclerView and pdfRecyclerView2, and
 * thirteen TextViews whose names start with tv. Static inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() when no component is given and delegate to the
 * component-taking versions. Those call ViewDataBinding with
 * R.layout.activity_run_house_detail_list. A subclass resolves all seventeen views and gives them
 * to the protected constructor, which stores each once. Any text or list content is set by callers
 * through these fields; the class holds no data of its own.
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

/**
 * Each field is final and non-null, set once from the constructor, so it always points at the view
 * of the tree this instance was built from.
 */
public abstract class ActivityRunHouseDetailListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llims;

  @NonNull
  public final LinearLayout llims2;

  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final RecyclerView pdfRecyclerView2;

  @NonNull
  public final TextView tvbz;

  @NonNull
  public final TextView tvdq;

  @NonNull
  public final TextView tvdw;

  @NonNull
  public final TextView tvfs;

  @NonNull
  public final TextView tvgg;

  @NonNull
  public final TextView tvgs;

  @NonNull
  public final TextView tvjb;

  @NonNull
  public final TextView tvlb;

  @NonNull
  public final TextView tvmj;

  @NonNull
  public final TextView tvry;

  @NonNull
  public final TextView tvsm;

  @NonNull
  public final TextView tvwz;

  @NonNull
  public final TextView tvzt;

  /**
   * Seventeen view parameters in name order, with llims before llims2 and pdfRecyclerView before
   * pdfRecyclerView2. Thirteen share the TextView type, so a subclass that passes two of them in
   * the wrong positions still compiles and only shows the text in the wrong place.
   */
  protected ActivityRunHouseDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llims, LinearLayout llims2, RecyclerView pdfRecyclerView,
      RecyclerView pdfRecyclerView2, TextView tvbz, TextView tvdq, TextView tvdw, TextView tvfs,
      TextView tvgg, TextView tvgs, TextView tvjb, TextView tvlb, TextView tvmj, TextView tvry,
      TextView tvsm, TextView tvwz, TextView tvzt) {
    // The base class is set up before any field is assigned, as Java requires for a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.llims = llims;
    this.llims2 = llims2;
    this.pdfRecyclerView = pdfRecyclerView;
    this.pdfRecyclerView2 = pdfRecyclerView2;
    this.tvbz = tvbz;
    this.tvdq = tvdq;
    this.tvdw = tvdw;
    this.tvfs = tvfs;
    this.tvgg = tvgg;
    this.tvgs = tvgs;
    this.tvjb = tvjb;
    this.tvlb = tvlb;
    this.tvmj = tvmj;
    this.tvry = tvry;
    this.tvsm = tvsm;
    this.tvwz = tvwz;
    this.tvzt = tvzt;
  }

  @NonNull
  public static ActivityRunHouseDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunHouseDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree joins root immediately;
    // otherwise it is only returned.
    return ViewDataBinding.<ActivityRunHouseDetailListBinding>inflateInternal(inflater, R.layout.activity_run_house_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunHouseDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunHouseDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the ScrollView-rooted tree comes back unattached for the
    // caller to place.
    return ViewDataBinding.<ActivityRunHouseDetailListBinding>inflateInternal(inflater, R.layout.activity_run_house_detail_list, null, false, component);
  }

  public static ActivityRunHouseDetailListBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so both paths build bindings the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunHouseDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view before the result is cast to this type.
    return (ActivityRunHouseDetailListBinding)bind(component, view, R.layout.activity_run_house_detail_list);
  }
}
