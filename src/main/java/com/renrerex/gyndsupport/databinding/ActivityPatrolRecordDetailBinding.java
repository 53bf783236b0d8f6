/*
 * Gives typed access to the views of the activity_patrol_record_detail layout: two LinearLayouts,
 * a RecyclerView, five TextViews and one child binding for an included media layout. The
 * constructor stores each reference and registers the child binding with this parent. Every
 * inflate and bind overload resolves to ViewDataBinding with the activity_patrol_record_detail
 * layout id. The overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ActivityPatrolRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInterrupt;

  @NonNull
  public final LinearLayout llSituation;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * This child binding belongs to an included layout and is the only field that is itself a
   * binding.
   */
  @NonNull
  public final ViewShowMediaBinding taskMedia;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPatrolDetail;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies these views from its mapped bindings array. _localFieldCount counts the
   * observed fields it tracks.
   */
  protected ActivityPatrolRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInterrupt, LinearLayout llSituation,
      RecyclerView recycleView, ViewShowMediaBinding taskMedia, TextView tvContent,
      TextView tvEndTime, TextView tvPatrolDetail, TextView tvPerson, TextView tvStartTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInterrupt = llInterrupt;
    this.llSituation = llSituation;
    this.recycleView = recycleView;
    this.taskMedia = taskMedia;
    // Only taskMedia is registered as contained, because the other fields are plain views.
    setContainedBinding(this.taskMedia);
    this.tvContent = tvContent;
    this.tvEndTime = tvEndTime;
    this.tvPatrolDetail = tvPatrolDetail;
    this.tvPerson = tvPerson;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPatrolRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated with the default component by delegating to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPatrolRecordDetailBinding>inflateInternal(inflater, R.layout.activity_patrol_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view tree is inflated with no parent and is not attached to anything.
    return ViewDataBinding.<ActivityPatrolRecordDetailBinding>inflateInternal(inflater, R.layout.activity_patrol_record_detail, null, false, component);
  }

  public static ActivityPatrolRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_patrol_record_detail
    // layout.
    return (ActivityPatrolRecordDetailBinding)bind(component, view, R.layout.activity_patrol_record_detail);
  }
}
