/*
 * Gives typed access to the views of the activity_patrol_statistics layout, which has no included
 * layouts: a SmartRefreshLayout refresh container, a list, a container and four text views. The
 * inflate overloads build the tree from that layout through ViewDataBinding.inflateInternal, and
 * bind wraps a tree already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Each field is set once, in the constructor, from views
 * the subclass has already located.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPatrolStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSecurity;

  /**
   * This is a pull-to-refresh container; the leading m is part of the view id
   * R.id.mSmartRefreshLayout and must match it.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvPatrol;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSecurity;

  protected ActivityPatrolStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSecurity, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recycleView, TextView tvPatrol, TextView tvPlan, TextView tvPoint,
      TextView tvSecurity) {
    // The subclass passes 0 here, since this layout has no observed fields or includes.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSecurity = llSecurity;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
    this.tvPatrol = tvPatrol;
    this.tvPlan = tvPlan;
    this.tvPoint = tvPoint;
    this.tvSecurity = tvSecurity;
  }

  @NonNull
  public static ActivityPatrolStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only with a non-null root; with false, the caller attaches the view
    // itself.
    return ViewDataBinding.<ActivityPatrolStatisticsBinding>inflateInternal(inflater, R.layout.activity_patrol_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolStatisticsBinding>inflateInternal(inflater, R.layout.activity_patrol_statistics, null, false, component);
  }

  public static ActivityPatrolStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which subclass to build; the cast assumes the view came from
    // activity_patrol_statistics.
    return (ActivityPatrolStatisticsBinding)bind(component, view, R.layout.activity_patrol_statistics);
  }
}
