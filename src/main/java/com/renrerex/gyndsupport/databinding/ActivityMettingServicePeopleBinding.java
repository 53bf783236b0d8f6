/*
 * Gives typed access to the views of the activity_metting_service_people layout: a TextView, the
 * included search layout's own binding, a SmartRefreshLayout, a RecyclerView and a SideBar. It
 * also offers static factories that inflate the layout or bind to an existing view. Overloads
 * without a component forward with DataBindingUtil's default component to the deprecated ones,
 * which pass the layout id to ViewDataBinding so it can build the concrete class. Unlike the other
 * fields, includeSearch is a nested binding and is registered with this one while constructing.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.sidebar.SideBar;

public abstract class ActivityMettingServicePeopleBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialog;

  /**
   * A nested binding rather than a view; the search widgets are reached through its own fields.
   */
  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  protected ActivityMettingServicePeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialog, ViewSearchBinding includeSearch,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView recyclerView, SideBar sideBar) {
    // The concrete class passes 1 here, because the nested search binding is watched as local
    // field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog = dialog;
    this.includeSearch = includeSearch;
    // Registers this binding as the container of the nested one, so a rebind that the nested
    // binding requests is routed through this binding.
    setContainedBinding(this.includeSearch);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  @NonNull
  public static ActivityMettingServicePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMettingServicePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which concrete class inflateInternal builds.
    return ViewDataBinding.<ActivityMettingServicePeopleBinding>inflateInternal(inflater, R.layout.activity_metting_service_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMettingServicePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMettingServicePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must put getRoot() into the view tree.
    return ViewDataBinding.<ActivityMettingServicePeopleBinding>inflateInternal(inflater, R.layout.activity_metting_service_people, null, false, component);
  }

  public static ActivityMettingServicePeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMettingServicePeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view whose layout maps to this class through the layout id
    // given.
    return (ActivityMettingServicePeopleBinding)bind(component, view, R.layout.activity_metting_service_people);
  }
}
