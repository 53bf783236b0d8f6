/*
 * Declares the typed view holder for activity_device_repair_list and exposes a button, a
 * SmartRefreshLayout and a RecyclerView as public final fields, which the concrete subclass fills.
 * Each inflate and bind overload resolves to this one layout resource. The overloads without a
 * component argument use DataBindingUtil's default component, and the others are deprecated.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityDeviceRepairListBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSign;

  /**
   * The field takes its name from the layout id mSmartRefreshLayout, so the m prefix comes from
   * the id itself.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The arguments must arrive in field order; the subclass casts each one from its mapped slot.
   */
  protected ActivityDeviceRepairListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSign, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityDeviceRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null if the app never set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceRepairListBinding>inflateInternal(inflater, R.layout.activity_device_repair_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDeviceRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and no attach, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityDeviceRepairListBinding>inflateInternal(inflater, R.layout.activity_device_repair_list, null, false, component);
  }

  public static ActivityDeviceRepairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceRepairListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_device_repair_list.
    return (ActivityDeviceRepairListBinding)bind(component, view, R.layout.activity_device_repair_list);
  }
}
