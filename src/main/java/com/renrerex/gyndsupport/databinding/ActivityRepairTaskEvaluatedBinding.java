/*
 * Holds the typed view handles for the evaluated repair task screen and the factories that inflate
 * activity_repair_task_evaluated or attach to a view from it. Most fields are plain views: text,
 * image, frame and linear layouts, a RecyclerView and two IVPicker instances. repairInfo,
 * taskEvaluate and taskRemark are included layouts kept as child bindings. The constructor stores
 * each handle as given and links those three children to this parent through setContainedBinding,
 * and every inflate and bind overload resolves to inflateInternal or ViewDataBinding.bind with the
 * same layout ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ActivityRepairTaskEvaluatedBinding extends ViewDataBinding {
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
  public final LinearLayout llConsumables;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final RecyclerView recyclerViewCon;

  /**
   * Same binding type that the distributed task screen's include table ties to
   * new_view_repair_info.
   */
  @NonNull
  public final NewViewRepairInfoBinding repairInfo;

  @NonNull
  public final ViewTaskEvaluateBinding taskEvaluate;

  /**
   * taskRemark is typed NewViewTaskExecutorListBinding, the type the distributed screen uses for
   * its taskExecutor include.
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
   * Parameters are ordered alphabetically by field name, not by position in the layout. Many
   * neighbours share a type, so a swapped pair such as tvStartTime and tvStatus would still
   * compile while binding the wrong views.
   */
  protected ActivityRepairTaskEvaluatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideo, ImageView imgIcon, IVPicker ivPicker,
      IVPicker ivPicker2, ImageView ivPlayer, ImageView ivVideo, LinearLayout llCompletion,
      LinearLayout llConsumables, LinearLayout llContent, LinearLayout llDetail,
      LinearLayout llMedia, LinearLayout llPlayer, RecyclerView recyclerViewCon,
      NewViewRepairInfoBinding repairInfo, ViewTaskEvaluateBinding taskEvaluate,
      NewViewTaskExecutorListBinding taskRemark, TextView tvContent, TextView tvCustomer,
      TextView tvDepartment, TextView tvEndTime, TextView tvMobile, TextView tvPlayer,
      TextView tvReport, TextView tvStartTime, TextView tvStatus, TextView tvTime, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.imgIcon = imgIcon;
    this.ivPicker = ivPicker;
    this.ivPicker2 = ivPicker2;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.llCompletion = llCompletion;
    this.llConsumables = llConsumables;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llMedia = llMedia;
    this.llPlayer = llPlayer;
    this.recyclerViewCon = recyclerViewCon;
    this.repairInfo = repairInfo;
    // Each of the three includes is linked to this parent right after assignment, so the child
    // records this binding as its container.
    setContainedBinding(this.repairInfo);
    this.taskEvaluate = taskEvaluate;
    setContainedBinding(this.taskEvaluate);
    this.taskRemark = taskRemark;
    setContainedBinding(this.taskRemark);
    // The remaining assignments are plain TextViews and need no linking.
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
  public static ActivityRepairTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that takes the component as a plain Object and passes root and attachToRoot
    // through unchanged.
    return ViewDataBinding.<ActivityRepairTaskEvaluatedBinding>inflateInternal(inflater, R.layout.activity_repair_task_evaluated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairTaskEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.<ActivityRepairTaskEvaluatedBinding>inflateInternal(inflater, R.layout.activity_repair_task_evaluated, null, false, component);
  }

  public static ActivityRepairTaskEvaluatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairTaskEvaluatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects which binding ViewDataBinding.bind creates, so view must be the root
    // of activity_repair_task_evaluated for this cast to hold.
    return (ActivityRepairTaskEvaluatedBinding)bind(component, view, R.layout.activity_repair_task_evaluated);
  }
}
