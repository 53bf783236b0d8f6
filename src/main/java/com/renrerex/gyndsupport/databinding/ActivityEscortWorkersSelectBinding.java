/*
 * Defines the base binding type for the activity_escort_workers_select layout. It exposes the
 * included search bar's binding and the RecyclerView as public final fields, which a subclass
 * fills once through the protected constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The non-deprecated overloads only
 * supply DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class ActivityEscortWorkersSelectBinding extends ViewDataBinding {
  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final RecyclerView recycleView;

  protected ActivityEscortWorkersSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSearchBinding includeSearch, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    // Makes this binding the container of the included search binding, so that binding's rebind
    // requests are carried out through this one.
    setContainedBinding(this.includeSearch);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityEscortWorkersSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortWorkersSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: the new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityEscortWorkersSelectBinding>inflateInternal(inflater, R.layout.activity_escort_workers_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEscortWorkersSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortWorkersSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityEscortWorkersSelectBinding>inflateInternal(inflater, R.layout.activity_escort_workers_select, null, false, component);
  }

  public static ActivityEscortWorkersSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEscortWorkersSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_escort_workers_select.
    return (ActivityEscortWorkersSelectBinding)bind(component, view, R.layout.activity_escort_workers_select);
  }
}
