/*
 * Gives typed fields for the views of the activity_quality_done layout: two IVPicker widgets,
 * video and player views, containers, text views and the binding of one included layout. Callers
 * get an instance from inflate, which inflates that layout, or from bind, which wraps a view tree
 * that already exists. Both end in ViewDataBinding and return this abstract type, and the concrete
 * subclass fills the fields through the constructor. The constructor stores each view as given and
 * registers the included binding as contained.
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

public abstract class ActivityQualityDoneBinding extends ViewDataBinding {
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
   * This field holds the binding of an included layout, not a view, and its own fields reach the
   * included views.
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

  protected ActivityQualityDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, LinearLayout hbImg, ImageView imgIcon, IVPicker ivPicker,
      IVPicker ivPicker2, ImageView ivPlayer, ImageView ivVideo, LinearLayout llCompletion,
      LinearLayout llContent, LinearLayout llDetail, LinearLayout llMedia, LinearLayout llPlayer,
      ViewTaskEvaluateBinding taskEvaluate, TextView tvContent, TextView tvCustomer,
      TextView tvDepartment, TextView tvMobile, TextView tvPlayer, TextView tvReport,
      TextView tvStatus, TextView tvTime, TextView tvTips, TextView tvTitle) {
    // The base constructor runs first. The local field count sets how many observed fields the
    // base class tracks, and the subclass passes 1, for taskEvaluate.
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
    // This is the only included binding in this layout. Registering it ties it to this binding as
    // its parent.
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

  /**
   * Uses the default binding component. When attachToRoot is false, the root only supplies layout
   * parameters and does not receive the new view.
   */
  @NonNull
  public static ActivityQualityDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the overload below, each passing the fixed
    // activity_quality_done layout id.
    return ViewDataBinding.<ActivityQualityDoneBinding>inflateInternal(inflater, R.layout.activity_quality_done, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityQualityDoneBinding>inflateInternal(inflater, R.layout.activity_quality_done, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of inflating a new one; the view is
   * expected to be the root of activity_quality_done.
   */
  public static ActivityQualityDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (ActivityQualityDoneBinding)bind(component, view, R.layout.activity_quality_done);
  }
}
