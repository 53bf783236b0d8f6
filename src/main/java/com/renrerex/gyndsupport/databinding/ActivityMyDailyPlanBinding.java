/*
 * Gives typed access to the SmartRefreshLayout and RecyclerView of the activity_my_daily_plan
 * layout, plus static factories that inflate the layout or attach to an already inflated view.
 * Overloads without a component argument forward with DataBindingUtil's default component to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding, which builds the concrete
 * class and sets both final fields through the protected constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityMyDailyPlanBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  protected ActivityMyDailyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView) {
    // The super constructor runs first; the concrete class passes 0 observed fields for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityMyDailyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyDailyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what lets inflateInternal pick the matching concrete class; root and
    // attachToRoot are used unchanged.
    return ViewDataBinding.<ActivityMyDailyPlanBinding>inflateInternal(inflater, R.layout.activity_my_daily_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDailyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyDailyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached: the caller must place getRoot() into a parent.
    return ViewDataBinding.<ActivityMyDailyPlanBinding>inflateInternal(inflater, R.layout.activity_my_daily_plan, null, false, component);
  }

  public static ActivityMyDailyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyDailyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout maps to this class via the layout id given.
    return (ActivityMyDailyPlanBinding)bind(component, view, R.layout.activity_my_daily_plan);
  }
}
