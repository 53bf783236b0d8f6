/*
 * Exposes each identified view of the activity_cleaning_task_evaluated layout as a final public
 * field, plus two bindings for included layouts, and offers static inflate and bind entry points.
 * The inflate and bind overloads without a component fetch the default binding component and
 * forward to the deprecated overloads. Those hand this layout's resource id to ViewDataBinding,
 * which builds the concrete subclass that fills the fields through the protected constructor.
 * Callers should keep the returned binding, because its fields are the typed handles to the views.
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

public abstract class ActivityCleaningTaskEvaluatedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final IVPicker ivPicker2;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivVideo;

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
   * Holds a nested binding rather than a view; its own fields reach the views of the included
   * evaluation layout.
   */
  @NonNull
  public final NewViewTaskEvaluateBinding taskEvaluate;

  /**
   * Also a nested binding, and despite the field name it is typed as the executor-list binding of
   * an included layout.
   */
  @NonNull
  public final NewViewTaskExecutorListBinding taskRemark;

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
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 2, one per included binding.
   */
  protected ActivityCleaningTaskEvaluatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideo, ImageView imgIcon, IVPicker ivPicker,
      IVPicker ivPicker2, ImageView ivPlayer, ImageView ivVideo, LinearLayout llCompletion,
      LinearLayout llContent, LinearLayout llDetail, LinearLayout llMedia, LinearLayout llPlayer,
      NewViewTaskEvaluateBinding taskEvaluate, NewViewTaskExecutorListBinding taskRemark,
      TextView tvContent, TextView tvCustomer, TextView tvDepartment, TextView tvEndTime,
      TextView tvMobile, TextView tvPlayer, TextView tvReport, TextView tvStartTime,
      TextView tvStatus, TextView tvTime, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.imgIcon = imgIcon;
    this.ivPicker = ivPicker;
    this.ivPicker2 = ivPicker2;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.llCompletion = llCompletion;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llMedia = llMedia;
    this.llPlayer = llPlayer;
    this.taskEvaluate = taskEvaluate;
    // Registering the included binding as contained routes its rebind requests through this
    // binding, so the nested layout refreshes in the same pass as its parent instead of scheduling
    // its own.
    setContainedBinding(this.taskEvaluate);
    this.taskRemark = taskRemark;
    setContainedBinding(this.taskRemark);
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
  public static ActivityCleaningTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it; with attachToRoot false,
    // root only supplies layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCleaningTaskEvaluatedBinding>inflateInternal(inflater, R.layout.activity_cleaning_task_evaluated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleaningTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view stays detached until the caller adds it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityCleaningTaskEvaluatedBinding>inflateInternal(inflater, R.layout.activity_cleaning_task_evaluated, null, false, component);
  }

  public static ActivityCleaningTaskEvaluatedBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningTaskEvaluatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_cleaning_task_evaluated, since
    // the layout id selects which binding implementation is created.
    return (ActivityCleaningTaskEvaluatedBinding)bind(component, view, R.layout.activity_cleaning_task_evaluated);
  }
}
