/*
 * Exposes the two views of the activity_warehousing_record layout, a SmartRefreshLayout and a
 * RecyclerView, as typed public fields, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_warehousing_record, and the bind
 * overloads end in ViewDataBinding.bind with the same layout id. The concrete subclass looks the
 * views up and fills the fields through the protected constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityWarehousingRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Only stores the view references it is handed; the subclass supplies them already cast,
   * together with the number of observed local fields.
   */
  protected ActivityWarehousingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityWarehousingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, so this overload and the four-argument one
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehousingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehousingRecordBinding>inflateInternal(inflater, R.layout.activity_warehousing_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehousingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehousingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so no parent-derived
    // layout params are applied to it.
    return ViewDataBinding.<ActivityWarehousingRecordBinding>inflateInternal(inflater, R.layout.activity_warehousing_record, null, false, component);
  }

  public static ActivityWarehousingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehousingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_warehousing_record layout,
    // because the layout id passed here selects which binding type is created.
    return (ActivityWarehousingRecordBinding)bind(component, view, R.layout.activity_warehousing_record);
  }
}
