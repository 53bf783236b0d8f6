/*
 * Gives typed access to the activity_wash_goods layout, which holds a button, a refresh container,
 * a RecyclerView and an included search layout with its own binding. The layout is reached by
 * inflating it or by binding an existing view. A subclass passes the located views and the nested
 * binding to the protected constructor. The constructor then registers the nested binding as
 * contained, so the two bindings act as one tree.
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

public abstract class ActivityWashGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  /**
   * This field is a nested binding object, not a view, so work on the search layout goes through
   * that object.
   */
  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   */
  protected ActivityWashGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, ViewSearchBinding includeSearch, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.includeSearch = includeSearch;
    // setContainedBinding records this binding as the container of the search binding, so a rebind
    // that the search binding requests is routed through this one. The call must come after the
    // field is assigned.
    setContainedBinding(this.includeSearch);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityWashGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<ActivityWashGoodsBinding>inflateInternal(inflater, R.layout.activity_wash_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWashGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityWashGoodsBinding>inflateInternal(inflater, R.layout.activity_wash_goods, null, false, component);
  }

  public static ActivityWashGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWashGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_wash_goods layout, because the
    // base bind selects the binding class by that layout id.
    return (ActivityWashGoodsBinding)bind(component, view, R.layout.activity_wash_goods);
  }
}
