/*
 * Gives typed access to the views of the activity_my_daily_plan_detail layout: a LinearLayout, a
 * RecyclerView and six TextViews. It also provides static factories that inflate that layout or
 * attach to a view inflated from it. Overloads without a component forward with DataBindingUtil's
 * default component to deprecated overloads. Those pass the layout id to ViewDataBinding, which
 * builds the concrete class and sets all eight final fields through the protected constructor in
 * one step.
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

public abstract class ActivityMyDailyPlanDetailBinding extends ViewDataBinding {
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

  protected ActivityMyDailyPlanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSituation, RecyclerView recycleView, TextView tvEndTime,
      TextView tvPatrolDetail, TextView tvPerson, TextView tvStartTime, TextView tvStatus,
      TextView tvTitle) {
    // The super constructor must run before the fields are assigned; _localFieldCount is how many
    // observed fields the concrete class tracks.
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
  public static ActivityMyDailyPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyDailyPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which concrete class inflateInternal creates; root and
    // attachToRoot pass straight through to inflation.
    return ViewDataBinding.<ActivityMyDailyPlanDetailBinding>inflateInternal(inflater, R.layout.activity_my_daily_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDailyPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyDailyPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityMyDailyPlanDetailBinding>inflateInternal(inflater, R.layout.activity_my_daily_plan_detail, null, false, component);
  }

  public static ActivityMyDailyPlanDetailBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyDailyPlanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's layout maps to this class by the layout id passed here.
    return (ActivityMyDailyPlanDetailBinding)bind(component, view, R.layout.activity_my_daily_plan_detail);
  }
}
