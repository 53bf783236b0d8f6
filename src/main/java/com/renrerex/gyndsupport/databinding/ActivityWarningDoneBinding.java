/*
 * Typed view holder for the activity_warning_done layout, built on the data binding library's
 * ViewDataBinding. Its public final fields hold the named views. The included evaluation section
 * is held as its own nested ViewTaskEvaluateBinding, so callers reach every widget without
 * findViewById. Each static inflate and bind factory ends in the library's inflateInternal or bind
 * with this layout id. The library then creates the concrete subclass, which fills these fields
 * through the protected constructor. Factories without a component argument use DataBindingUtil's
 * default component.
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
 * Abstract because the library picks the concrete subclass for the layout. Each field is assigned
 * once in the constructor and never reassigned.
 */
public abstract class ActivityWarningDoneBinding extends ViewDataBinding {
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

  protected ActivityWarningDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, LinearLayout hbImg, ImageView imgIcon, IVPicker ivPicker,
      IVPicker ivPicker2, ImageView ivPlayer, ImageView ivVideo, LinearLayout llCompletion,
      LinearLayout llContent, LinearLayout llDetail, LinearLayout llMedia, LinearLayout llPlayer,
      ViewTaskEvaluateBinding taskEvaluate, TextView tvContent, TextView tvCustomer,
      TextView tvDepartment, TextView tvMobile, TextView tvPlayer, TextView tvReport,
      TextView tvStatus, TextView tvTime, TextView tvTips, TextView tvTitle) {
    // _localFieldCount tells the base class how many observed slots to reserve. The concrete
    // subclass passes 1, the slot used to watch the nested evaluation binding.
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
    // Marks this binding as the container of the nested one, so a rebind requested by the nested
    // binding is forwarded up to this parent. It must come after the assignment because it reads
    // the field.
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
   * When attachToRoot is true, the inflated tree is added to root. With a non-null root and false,
   * root only supplies the layout params.
   */
  @NonNull
  public static ActivityWarningDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed through to the library, which passes it on to the binding it creates.
   */
  @NonNull
  @Deprecated
  public static ActivityWarningDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningDoneBinding>inflateInternal(inflater, R.layout.activity_warning_done, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false. LayoutInflater then ignores the layout_
   * attributes on the layout's root element until the caller adds the view to a parent.
   */
  @NonNull
  public static ActivityWarningDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningDoneBinding>inflateInternal(inflater, R.layout.activity_warning_done, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of activity_warning_done,
   * because the library matches it against this layout id.
   */
  public static ActivityWarningDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityWarningDoneBinding)bind(component, view, R.layout.activity_warning_done);
  }
}
