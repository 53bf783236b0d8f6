/*
 * Typed access to the view_transport_add layout, exposing ten views as final fields: three
 * LinearLayouts, six TextViews and a RecyclerView. The constructor stores them once, taking
 * parameters in the alphabetical order of their field names. That order differs from the slot
 * numbers the Impl assigns to the same views. Overloads lacking a component fetch
 * DataBindingUtil.getDefaultComponent(); the rest call inflateInternal or bind with
 * R.layout.view_transport_add and cast the result to this type.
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

public abstract class ViewTransportAddBinding extends ViewDataBinding {
  /**
   * LinearLayout with id ll_route, filled from slot 9.
   */
  @NonNull
  public final LinearLayout llRoute;

  /**
   * LinearLayout with id ll_sp, filled from slot 6.
   */
  @NonNull
  public final LinearLayout llSp;

  /**
   * LinearLayout with id ll_time, filled from slot 10.
   */
  @NonNull
  public final LinearLayout llTime;

  /**
   * TextView with id number, filled from slot 8.
   */
  @NonNull
  public final TextView number;

  /**
   * RecyclerView with id recycle_view, filled from slot 7; this binding sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * TextView with id tv_time1, filled from slot 1.
   */
  @NonNull
  public final TextView tvTime1;

  /**
   * TextView with id tv_time2, filled from slot 2.
   */
  @NonNull
  public final TextView tvTime2;

  /**
   * TextView with id tv_transport_path1, filled from slot 4.
   */
  @NonNull
  public final TextView tvTransportPath1;

  /**
   * TextView with id tv_transport_path2, filled from slot 5.
   */
  @NonNull
  public final TextView tvTransportPath2;

  /**
   * TextView with id tv_transport_type, filled from slot 3.
   */
  @NonNull
  public final TextView tvTransportType;

  /**
   * Each parameter must receive the view of the matching type, because the fields are assigned in
   * the same order they are passed.
   */
  protected ViewTransportAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoute, LinearLayout llSp, LinearLayout llTime, TextView number,
      RecyclerView recycleView, TextView tvTime1, TextView tvTime2, TextView tvTransportPath1,
      TextView tvTransportPath2, TextView tvTransportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoute = llRoute;
    this.llSp = llSp;
    this.llTime = llTime;
    this.number = number;
    this.recycleView = recycleView;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTransportPath1 = tvTransportPath1;
    this.tvTransportPath2 = tvTransportPath2;
    this.tvTransportType = tvTransportType;
  }

  /**
   * A non-null root with attachToRoot false only lends layout params; the inflated view is not
   * placed into root.
   */
  @NonNull
  public static ViewTransportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTransportAddBinding>inflateInternal(inflater, R.layout.view_transport_add, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransportAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view is inflated without container layout params.
    return ViewDataBinding.<ViewTransportAddBinding>inflateInternal(inflater, R.layout.view_transport_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_transport_add.
   */
  public static ViewTransportAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransportAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTransportAddBinding)bind(component, view, R.layout.view_transport_add);
  }
}
