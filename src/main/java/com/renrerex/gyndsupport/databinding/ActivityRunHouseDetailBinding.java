/*
 * Exposes the single RecyclerView recycleView of the activity_run_house_detail layout as a typed
 * public field, with static factories to inflate or bind it. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to those that take one. Those call
 * ViewDataBinding with R.layout.activity_run_house_detail, so the layout never varies. A subclass
 * locates the list and passes it to the protected constructor.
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

public abstract class ActivityRunHouseDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the one view argument is
   * stored as is.
   */
  protected ActivityRunHouseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityRunHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; a null root gives a standalone tree.
    return ViewDataBinding.<ActivityRunHouseDetailBinding>inflateInternal(inflater, R.layout.activity_run_house_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the parent is null and attach is false, so the caller places the returned
    // root.
    return ViewDataBinding.<ActivityRunHouseDetailBinding>inflateInternal(inflater, R.layout.activity_run_house_detail, null, false, component);
  }

  public static ActivityRunHouseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunHouseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against this layout id, and the result is cast to this type.
    return (ActivityRunHouseDetailBinding)bind(component, view, R.layout.activity_run_house_detail);
  }
}
