/*
 * Holds the six TextViews of the item_green_task_list layout as public final fields and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin calls into
 * ViewDataBinding with the layout id. The constructor is only for subclasses, which look up the
 * views and pass them in.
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

public abstract class ItemGreenTaskListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvStarTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  protected ItemGreenTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEndTime, TextView tvExp, TextView tvPeople, TextView tvStarTime, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndTime = tvEndTime;
    this.tvExp = tvExp;
    this.tvPeople = tvPeople;
    this.tvStarTime = tvStarTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGreenTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreenTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGreenTaskListBinding>inflateInternal(inflater, R.layout.item_green_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGreenTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreenTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until it
    // is added somewhere.
    return ViewDataBinding.<ItemGreenTaskListBinding>inflateInternal(inflater, R.layout.item_green_task_list, null, false, component);
  }

  public static ItemGreenTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGreenTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base binding type, so the cast narrows it to this layout's
    // binding type.
    return (ItemGreenTaskListBinding)bind(component, view, R.layout.item_green_task_list);
  }
}
