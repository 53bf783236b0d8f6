/*
 * Exposes the SmartRefreshLayout and RecyclerView of the activity_supervision_history2 layout as
 * final fields, and offers static factories for the binding. Every inflate overload ends in
 * inflateInternal and every bind overload ends in ViewDataBinding.bind, keyed by
 * R.layout.activity_supervision_history2. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(). ActivitySupervisionHistory2BindingImpl locates the views
 * and passes them to the protected constructor.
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

public abstract class ActivitySupervisionHistory2Binding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are watched.
   */
  protected ActivitySupervisionHistory2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivitySupervisionHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisionHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, attachToRoot true adds the inflated tree to root. When it is
    // false, root only lends layout parameters.
    return ViewDataBinding.<ActivitySupervisionHistory2Binding>inflateInternal(inflater, R.layout.activity_supervision_history2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupervisionHistory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisionHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so getRoot() stays detached until the caller adds it.
    return ViewDataBinding.<ActivitySupervisionHistory2Binding>inflateInternal(inflater, R.layout.activity_supervision_history2, null, false, component);
  }

  public static ActivitySupervisionHistory2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupervisionHistory2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which works only while
    // R.layout.activity_supervision_history2 maps to it.
    return (ActivitySupervisionHistory2Binding)bind(component, view, R.layout.activity_supervision_history2);
  }
}
