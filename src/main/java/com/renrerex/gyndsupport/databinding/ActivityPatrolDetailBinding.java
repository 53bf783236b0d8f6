/*
 * Gives typed access to the views with ids in the activity_patrol_detail layout: a LinearLayout, a
 * RecyclerView and six TextViews. The constructor only stores the references. The inflate and bind
 * overloads all resolve to ViewDataBinding with the activity_patrol_detail layout id. The
 * overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class ActivityPatrolDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSituation;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPatrolDetail;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies each view from its mapped bindings array in this parameter order, which
   * differs from the slot order.
   */
  protected ActivityPatrolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSituation, RecyclerView recycleView, TextView tvEndTime,
      TextView tvPatrolDetail, TextView tvPerson, TextView tvStartTime, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSituation = llSituation;
    this.recycleView = recycleView;
    this.tvEndTime = tvEndTime;
    this.tvPatrolDetail = tvPatrolDetail;
    this.tvPerson = tvPerson;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This call delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivityPatrolDetailBinding>inflateInternal(inflater, R.layout.activity_patrol_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree.
    return ViewDataBinding.<ActivityPatrolDetailBinding>inflateInternal(inflater, R.layout.activity_patrol_detail, null, false, component);
  }

  public static ActivityPatrolDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_patrol_detail layout.
    return (ActivityPatrolDetailBinding)bind(component, view, R.layout.activity_patrol_detail);
  }
}
