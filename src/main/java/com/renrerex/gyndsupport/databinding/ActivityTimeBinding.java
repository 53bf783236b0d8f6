/*
 * Declares the typed handle for activity_time, a layout holding a MaterialCalendarView, three
 * WheelViews with their container layouts, several text views and two plain views. All of these
 * are exposed as public final fields. Static factories inflate the layout or bind an existing view
 * of it. Each factory ends in inflateInternal or bind with the activity_time resource, and the
 * overloads without a component argument pass DataBindingUtil's default component.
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

import com.contrarywind.view.WheelView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.renrerex.gyndsupport.R;

public abstract class ActivityTimeBinding extends ViewDataBinding {

  public final MaterialCalendarView calendarView;

  public final LinearLayout llDay;

  public final LinearLayout llWheelView;

  public final LinearLayout llWheelView2;

  public final TextView tvData;

  public final TextView tvDay;

  public final TextView tvDay2;

  public final TextView tvOk;

  public final View view1;

  public final View view2;

  public final WheelView wheelView;

  public final WheelView wheelView2;

  public final WheelView wheelView3;

  /**
   * Parameters come in alphabetical field order, from calendarView to wheelView3, not in layout
   * order; callers must pass each view in the matching position.
   */
  protected ActivityTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, LinearLayout llDay, LinearLayout llWheelView,
      LinearLayout llWheelView2, TextView tvData, TextView tvDay, TextView tvDay2, TextView tvOk,
      View view1, View view2, WheelView wheelView, WheelView wheelView2, WheelView wheelView3) {
    // _localFieldCount is the number of observed fields; the time implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.llDay = llDay;
    this.llWheelView = llWheelView;
    this.llWheelView2 = llWheelView2;
    this.tvData = tvData;
    this.tvDay = tvDay;
    this.tvDay2 = tvDay2;
    this.tvOk = tvOk;
    this.view1 = view1;
    this.view2 = view2;
    this.wheelView = wheelView;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root becomes the parent; otherwise it only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeBinding>inflateInternal(inflater, R.layout.activity_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view is returned detached.
    return ViewDataBinding.<ActivityTimeBinding>inflateInternal(inflater, R.layout.activity_time, null, false, component);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource picks the binding class, so view must come from activity_time for the
    // cast to hold.
    return (ActivityTimeBinding)bind(component, view, R.layout.activity_time);
  }
}
