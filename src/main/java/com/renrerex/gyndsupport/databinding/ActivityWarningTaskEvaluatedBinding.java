/*
 * Typed access to the activity_warning_task_evaluated layout: about twenty plain views, such as
 * text fields, image views, containers and two IVPicker widgets, plus two included layouts held as
 * bindings. The constructor stores every view and registers only the two included bindings as
 * contained. The static inflate and bind overloads create or attach a binding for this layout, the
 * shorter ones passing DataBindingUtil's default component.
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

public abstract class ActivityWarningTaskEvaluatedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final IVPicker ivPicker2;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llPlayer;

  /**
   * Included layout binding, registered as contained in the constructor, unlike the plain views.
   */
  @NonNull
  public final ViewTaskEvaluateBinding taskEvaluate;

  /**
   * Also an included binding; its type is the executor-list binding, so this slot holds that
   * layout under the name taskRemark.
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
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, not in layout slot order, so a subclass
   * must pass each slot to the parameter of the same type.
   */
  protected ActivityWarningTaskEvaluatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideo, IVPicker ivPicker, IVPicker ivPicker2,
      ImageView ivPlayer, ImageView ivVideo, LinearLayout llContent, LinearLayout llMedia,
      LinearLayout llPlayer, ViewTaskEvaluateBinding taskEvaluate,
      NewViewTaskExecutorListBinding taskRemark, TextView tvContent, TextView tvCustomer,
      TextView tvDepartment, TextView tvEndTime, TextView tvMobile, TextView tvPlayer,
      TextView tvReport, TextView tvStartTime, TextView tvStatus, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ivPicker = ivPicker;
    this.ivPicker2 = ivPicker2;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.llMedia = llMedia;
    this.llPlayer = llPlayer;
    this.taskEvaluate = taskEvaluate;
    // Registration routes each included binding's rebind requests through this binding; the plain
    // view fields need none.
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
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWarningTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningTaskEvaluatedBinding>inflateInternal(inflater, R.layout.activity_warning_task_evaluated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityWarningTaskEvaluatedBinding>inflateInternal(inflater, R.layout.activity_warning_task_evaluated, null, false, component);
  }

  public static ActivityWarningTaskEvaluatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningTaskEvaluatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_warning_task_evaluated, whose layout
    // id selects the binding class.
    return (ActivityWarningTaskEvaluatedBinding)bind(component, view, R.layout.activity_warning_task_evaluated);
  }
}
