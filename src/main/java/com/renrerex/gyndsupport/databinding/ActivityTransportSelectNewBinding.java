/*
 * Gives typed access to the views of the activity_transport_select_new layout: a
 * SmartRefreshLayout and a RecyclerView, kept as public final fields set once by the protected
 * constructor. Static factories inflate the layout or attach to an existing view. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * give the activity_transport_select_new layout id to ViewDataBinding.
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

public abstract class ActivityTransportSelectNewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The refresh layout comes before the list in the argument order.
   * ActivityTransportSelectNewBindingImpl passes 0 local fields.
   */
  protected ActivityTransportSelectNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityTransportSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityTransportSelectNewBinding>inflateInternal(inflater, R.layout.activity_transport_select_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityTransportSelectNewBinding>inflateInternal(inflater, R.layout.activity_transport_select_new, null, false, component);
  }

  public static ActivityTransportSelectNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportSelectNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view from activity_transport_select_new and casts the looked-up binding to this
    // type.
    return (ActivityTransportSelectNewBinding)bind(component, view, R.layout.activity_transport_select_new);
  }
}
