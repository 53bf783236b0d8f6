/*
 * Declares typed handles for every view of the cleaning-done layout, plus the static inflate and
 * bind entry points. The views include two IVPicker widgets and one included binding. Each entry
 * point resolves to ViewDataBinding.inflateInternal or bind for R.layout.activity_cleaning_done,
 * using the default binding component unless one is passed. The object returned is a concrete
 * subclass that fills these fields through the protected constructor.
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

public abstract class ActivityCleaningDoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout hbImg;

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
   * The only included binding; every other field is a plain view or custom widget of this layout.
   */
  @NonNull
  public final ViewTaskEvaluateBinding taskEvaluate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-three views are passed by position after the first three arguments, so the subclass's
   * casts must follow this exact order. Two neighbouring TextView or LinearLayout parameters could
   * be swapped without a compile error.
   */
  protected ActivityCleaningDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideo, LinearLayout hbImg, ImageView imgIcon,
      IVPicker ivPicker, IVPicker ivPicker2, ImageView ivPlayer, ImageView ivVideo,
      LinearLayout llCompletion, LinearLayout llContent, LinearLayout llDetail,
      LinearLayout llMedia, LinearLayout llPlayer, ViewTaskEvaluateBinding taskEvaluate,
      TextView tvContent, TextView tvCustomer, TextView tvDepartment, TextView tvMobile,
      TextView tvPlayer, TextView tvReport, TextView tvStatus, TextView tvTime, TextView tvTips,
      TextView tvTitle) {
    // The subclass passes 1 here, the one observable slot for taskEvaluate.
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.hbImg = hbImg;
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
    // The child is linked after assignment so its rebind requests go through this binding.
    setContainedBinding(this.taskEvaluate);
    this.tvContent = tvContent;
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvPlayer = tvPlayer;
    this.tvReport = tvReport;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCleaningDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<ActivityCleaningDoneBinding>inflateInternal(inflater, R.layout.activity_cleaning_done, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleaningDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningDoneBinding>inflateInternal(inflater, R.layout.activity_cleaning_done, null, false, component);
  }

  public static ActivityCleaningDoneBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from activity_cleaning_done; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningDoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCleaningDoneBinding)bind(component, view, R.layout.activity_cleaning_done);
  }
}
