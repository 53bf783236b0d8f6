/*
 * Declares the typed view holder for the activity_transport_task_evaluated layout. The layout
 * mixes plain views (text views, image views, linear layouts, a frame layout and two IVPicker
 * widgets) with four included sub-layouts. Callers obtain it through inflate or bind; both pass
 * the layout id to ViewDataBinding, which builds the concrete subclass and feeds every view and
 * child binding into the protected constructor. Only the four included bindings are registered as
 * contained, so rebind requests and lifecycle handling run through just those, while the remaining
 * fields are plain view references.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ActivityTransportTaskEvaluatedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Both pickers are IVPicker widgets that the subclass casts from separate slots.
   */
  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final IVPicker ivPicker2;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCompletion;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llPlayer;

  /**
   * Included child binding; like the next three, it is registered as contained by this binding in
   * the constructor.
   */
  @NonNull
  public final ViewTaskEvaluateBinding taskEvaluate;

  /**
   * Typed as NewViewTaskExecutorListBinding, the same child type that the distributed-task binding
   * exposes as taskExecutor.
   */
  @NonNull
  public final NewViewTaskExecutorListBinding taskRemark;

  @NonNull
  public final NewViewTransportNewShowBinding taskTransportNew;

  @NonNull
  public final NewViewTransportShowBinding transportInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in the same order as the fields, sorted by name, and the subclass must pass
   * its casts in exactly that order; swapping two views of the same type would still compile but
   * store the wrong view.
   */
  protected ActivityTransportTaskEvaluatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideo, ImageView imgIcon, IVPicker ivPicker,
      IVPicker ivPicker2, ImageView ivPlayer, ImageView ivVideo, LinearLayout ll,
      LinearLayout llCompletion, LinearLayout llContent, LinearLayout llDetail,
      LinearLayout llMedia, LinearLayout llPlayer, ViewTaskEvaluateBinding taskEvaluate,
      NewViewTaskExecutorListBinding taskRemark, NewViewTransportNewShowBinding taskTransportNew,
      NewViewTransportShowBinding transportInfo, TextView tvContent, TextView tvCustomer,
      TextView tvDepartment, TextView tvEndTime, TextView tvMobile, TextView tvPlayer,
      TextView tvReport, TextView tvStartTime, TextView tvStatus, TextView tvTime, TextView tvTips,
      TextView tvTitle) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.imgIcon = imgIcon;
    this.ivPicker = ivPicker;
    this.ivPicker2 = ivPicker2;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.ll = ll;
    this.llCompletion = llCompletion;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llMedia = llMedia;
    this.llPlayer = llPlayer;
    this.taskEvaluate = taskEvaluate;
    // Registers the child so its rebind requests are routed through this binding; views that are
    // not includes need no such step.
    setContainedBinding(this.taskEvaluate);
    this.taskRemark = taskRemark;
    setContainedBinding(this.taskRemark);
    this.taskTransportNew = taskTransportNew;
    setContainedBinding(this.taskTransportNew);
    this.transportInfo = transportInfo;
    setContainedBinding(this.transportInfo);
    this.tvContent = tvContent;
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvEndTime = tvEndTime;
    this.tvMobile = tvMobile;
    this.tvPlayer = tvPlayer;
    this.tvReport = tvReport;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTransportTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates, and the type argument fixes the
    // return type.
    return ViewDataBinding.<ActivityTransportTaskEvaluatedBinding>inflateInternal(inflater, R.layout.activity_transport_task_evaluated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityTransportTaskEvaluatedBinding>inflateInternal(inflater, R.layout.activity_transport_task_evaluated, null, false, component);
  }

  @NonNull
  public static ActivityTransportTaskEvaluatedBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportTaskEvaluatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having been inflated from
    // activity_transport_task_evaluated.
    return (ActivityTransportTaskEvaluatedBinding)bind(component, view, R.layout.activity_transport_task_evaluated);
  }
}
