/*
 * Holds typed references to three views of activity_my_green_plan_detail: a RecyclerView and two
 * TextViews, each in a public final field set by the protected constructor. The static inflate and
 * bind methods are the ways to obtain an instance. The shorter overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which call ViewDataBinding with the fixed
 * layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityMyGreenPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvPatrolDetail;

  @NonNull
  public final TextView tvPerson;

  /**
   * Called by the concrete binding with views it has already found. Argument order must match that
   * call.
   */
  protected ActivityMyGreenPlanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, TextView tvPatrolDetail, TextView tvPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvPatrolDetail = tvPatrolDetail;
    this.tvPerson = tvPerson;
  }

  @NonNull
  public static ActivityMyGreenPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGreenPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; otherwise root only provides layout parameters.
    return ViewDataBinding.<ActivityMyGreenPlanDetailBinding>inflateInternal(inflater, R.layout.activity_my_green_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGreenPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGreenPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result is a detached tree.
    return ViewDataBinding.<ActivityMyGreenPlanDetailBinding>inflateInternal(inflater, R.layout.activity_my_green_plan_detail, null, false, component);
  }

  public static ActivityMyGreenPlanDetailBinding bind(@NonNull View view) {
    // Has no NonNull annotation, unlike the inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGreenPlanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_green_plan_detail.
    return (ActivityMyGreenPlanDetailBinding)bind(component, view, R.layout.activity_my_green_plan_detail);
  }
}
