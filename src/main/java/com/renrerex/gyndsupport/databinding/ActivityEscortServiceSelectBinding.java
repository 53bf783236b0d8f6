/*
 * Exposes the activity_escort_service_select layout as a nested search binding and a RecyclerView.
 * The static inflate overloads pass that layout id to inflateInternal, and the bind overloads wrap
 * an existing view, each using DataBindingUtil's default component unless one is given. The
 * constructor registers the nested binding as contained, which ties its rebinds to this parent.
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

public abstract class ActivityEscortServiceSelectBinding extends ViewDataBinding {
  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * includeSearch must be assigned before setContainedBinding, which is handed the field's value.
   */
  protected ActivityEscortServiceSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSearchBinding includeSearch, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    // Makes this binding the container of includeSearch, so rebind requests from the nested
    // binding are routed through this one.
    setContainedBinding(this.includeSearch);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityEscortServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEscortServiceSelectBinding>inflateInternal(inflater, R.layout.activity_escort_service_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEscortServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent, unattached.
    return ViewDataBinding.<ActivityEscortServiceSelectBinding>inflateInternal(inflater, R.layout.activity_escort_service_select, null, false, component);
  }

  public static ActivityEscortServiceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEscortServiceSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind pick the binding built for this layout before the cast
    // narrows it.
    return (ActivityEscortServiceSelectBinding)bind(component, view, R.layout.activity_escort_service_select);
  }
}
