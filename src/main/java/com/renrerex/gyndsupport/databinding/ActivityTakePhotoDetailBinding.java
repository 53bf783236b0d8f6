/*
 * Declares the typed handle for the take-photo detail layout. It exposes public final fields for
 * the image row, the picker, the completion and report sections, the time and report text views,
 * and the included task-evaluate binding. Static factories inflate activity_take_photo_detail or
 * bind an existing view of it. Every inflate overload ends in inflateInternal with that resource,
 * and the overloads without a component argument pass DataBindingUtil's default component.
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

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ActivityTakePhotoDetailBinding extends ViewDataBinding {

  public final LinearLayout hbImg;

  public final IVPicker ivPicker2;

  public final LinearLayout llCompletion;

  public final LinearLayout llReport;

  public final ViewTaskEvaluateBinding taskEvaluate;

  public final TextView tvReport;

  public final TextView tvTime;

  protected ActivityTakePhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hbImg, IVPicker ivPicker2, LinearLayout llCompletion, LinearLayout llReport,
      ViewTaskEvaluateBinding taskEvaluate, TextView tvReport, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbImg = hbImg;
    this.ivPicker2 = ivPicker2;
    this.llCompletion = llCompletion;
    this.llReport = llReport;
    this.taskEvaluate = taskEvaluate;
    // Links the included task-evaluate binding to this one as its container, so it is treated as
    // part of this binding.
    setContainedBinding(this.taskEvaluate);
    this.tvReport = tvReport;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityTakePhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePhotoDetailBinding>inflateInternal(inflater, R.layout.activity_take_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakePhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ActivityTakePhotoDetailBinding>inflateInternal(inflater, R.layout.activity_take_photo_detail, null, false, component);
  }

  @NonNull
  public static ActivityTakePhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id chooses which binding class is built for view, so view must come from
    // activity_take_photo_detail for the cast to hold.
    return (ActivityTakePhotoDetailBinding)bind(component, view, R.layout.activity_take_photo_detail);
  }
}
