/*
 * Gives typed access to the views of the activity_transport_facility layout: a SmartRefreshLayout
 * container and a RecyclerView, each a public final field set once by the protected constructor.
 * The static factories either inflate the layout or wrap a view that already exists. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTransportFacilityBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Views are matched by position, so a subclass passes the refresh layout first and the list
   * second. _localFieldCount tells ViewDataBinding how many observable local fields to track, and
   * ActivityTransportFacilityBindingImpl passes 0.
   */
  protected ActivityTransportFacilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityTransportFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding. With attachToRoot false the
    // new view is not added to root, which then only supplies layout parameters.
    return ViewDataBinding.<ActivityTransportFacilityBinding>inflateInternal(inflater, R.layout.activity_transport_facility, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root itself before it can
    // be shown.
    return ViewDataBinding.<ActivityTransportFacilityBinding>inflateInternal(inflater, R.layout.activity_transport_facility, null, false, component);
  }

  public static ActivityTransportFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportFacilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from activity_transport_facility, and casts the looked-up
    // binding to this type.
    return (ActivityTransportFacilityBinding)bind(component, view, R.layout.activity_transport_facility);
  }
}
