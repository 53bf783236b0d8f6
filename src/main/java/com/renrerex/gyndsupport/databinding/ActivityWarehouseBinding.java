/*
 * Holds the in and out TextViews of the activity_warehouse layout and builds bindings for it
 * through static factories. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those inflate the
 * layout id through ViewDataBinding.inflateInternal or bind an existing tree via
 * ViewDataBinding.bind.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView in;

  @NonNull
  public final TextView out;

  /**
   * Receives both views already found and cast by the subclass; they stay fixed once assigned.
   */
  protected ActivityWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView in, TextView out) {
    super(_bindingComponent, _root, _localFieldCount);
    this.in = in;
    this.out = out;
  }

  @NonNull
  public static ActivityWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is returned unattached, and root then only supplies
    // layout params.
    return ViewDataBinding.<ActivityWarehouseBinding>inflateInternal(inflater, R.layout.activity_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseBinding>inflateInternal(inflater, R.layout.activity_warehouse, null, false, component);
  }

  public static ActivityWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view tree from activity_warehouse, whose layout id tells bind which binding
    // to create.
    return (ActivityWarehouseBinding)bind(component, view, R.layout.activity_warehouse);
  }
}
