/*
 * Declares the typed view fields for the con-bag layout and the static factories that create or
 * attach a binding for it. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and hands off to a deprecated overload, which calls
 * inflateInternal with R.layout.activity_con_bag. bind does the same for an existing view and
 * casts the result. The constructor receives views the subclass already located and registers the
 * included search binding with this one.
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

import com.renrerex.gyndsupport.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityConBagBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  /**
   * This holds the binding of the included search layout rather than a plain View, and that
   * layout's views are reached through it.
   */
  @NonNull
  public final ViewSearchBinding include;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  protected ActivityConBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, ViewSearchBinding include, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.include = include;
    // Registers include as a child binding of this one; it must follow the assignment, because the
    // field is what gets passed.
    setContainedBinding(this.include);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityConBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityConBagBinding>inflateInternal(inflater, R.layout.activity_con_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated without a parent's layout params and is
    // not attached; the caller adds it.
    return ViewDataBinding.<ActivityConBagBinding>inflateInternal(inflater, R.layout.activity_con_bag, null, false, component);
  }

  public static ActivityConBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from R.layout.activity_con_bag, cast to this type.
    return (ActivityConBagBinding)bind(component, view, R.layout.activity_con_bag);
  }
}
