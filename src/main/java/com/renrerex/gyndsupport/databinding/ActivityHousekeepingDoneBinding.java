/*
 * Declares typed handles for every view and included binding in the finished housekeeping layout,
 * plus static factories that create the binding. Every field is final and assigned once in the
 * constructor from views a concrete subclass has already located. The two included bindings,
 * taskEvaluate and transportInfo, are registered as contained bindings. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base bind, using
 * R.layout.activity_housekeeping_done, with the default component when none is given.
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

/**
 * Only the static inflate and bind methods produce instances; the concrete class for this layout
 * is resolved through DataBindingUtil.
 */
public abstract class ActivityHousekeepingDoneBinding extends ViewDataBinding {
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

  @NonNull
  public final ViewTaskEvaluateBinding taskEvaluate;

  @NonNull
  public final HouseKeepingShowBinding transportInfo;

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
   * Arguments are positional and follow the field list. A subclass that swaps two arguments of the
   * same type, such as tvCustomer and tvDepartment, still compiles but stores the wrong view.
   */
  protected ActivityHousekeepingDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideo, LinearLayout hbImg, ImageView imgIcon,
      IVPicker ivPicker, IVPicker ivPicker2, ImageView ivPlayer, ImageView ivVideo,
      LinearLayout llCompletion, LinearLayout llContent, LinearLayout llDetail, LinearLayout llMedia,
      LinearLayout llPlayer, ViewTaskEvaluateBinding taskEvaluate,
      HouseKeepingShowBinding transportInfo, TextView tvContent, TextView tvCustomer,
      TextView tvDepartment, TextView tvMobile, TextView tvPlayer, TextView tvReport,
      TextView tvStatus, TextView tvTime, TextView tvTips, TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes one
    // per included binding.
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
    // Makes this binding the child's container, so a rebind requested by the child is routed
    // through this binding.
    setContainedBinding(this.taskEvaluate);
    this.transportInfo = transportInfo;
    setContainedBinding(this.transportInfo);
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
  public static ActivityHousekeepingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHousekeepingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot work as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityHousekeepingDoneBinding>inflateInternal(inflater, R.layout.activity_housekeeping_done, root, attachToRoot, component);
  }   

  @NonNull
  public static ActivityHousekeepingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHousekeepingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not derived
    // from any container.
    return ViewDataBinding.<ActivityHousekeepingDoneBinding>inflateInternal(inflater, R.layout.activity_housekeeping_done, null, false, component);
  }   

  @NonNull
  public static ActivityHousekeepingDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHousekeepingDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated; the cast assumes the
    // view is the root of this layout.
    return (ActivityHousekeepingDoneBinding)bind(component, view, R.layout.activity_housekeeping_done);
  }
}
