/*
 * Declares the typed view handles for the activity_repair_done layout and the static factories
 * that inflate or bind it. A subclass locates each view and passes it to the constructor, which
 * stores it in a public final field. The constructor also registers the three included layout
 * bindings as children of this binding. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call the ViewDataBinding helpers with R.layout.activity_repair_done.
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

public abstract class ActivityRepairDoneBinding extends ViewDataBinding {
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
  public final IVPicker ivPicker3;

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
   * Holds the binding of an included layout rather than a plain view; taskEvaluate and taskLxr
   * below are held the same way.
   */
  @NonNull
  public final NewViewRepairInfoBinding repairInfo;

  @NonNull
  public final LinearLayout signImg;

  @NonNull
  public final ViewTaskEvaluateBinding taskEvaluate;

  @NonNull
  public final ViewLxrTextBinding taskLxr;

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
   * _localFieldCount sizes the base class's table of observed fields, and a subclass passes one
   * per included binding it watches. The view arguments arrive already cast, in the same order as
   * the fields.
   */
  protected ActivityRepairDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, LinearLayout hbImg, ImageView imgIcon, IVPicker ivPicker,
      IVPicker ivPicker2, IVPicker ivPicker3, ImageView ivPlayer, ImageView ivVideo,
      LinearLayout llCompletion, LinearLayout llConsumables, LinearLayout llContent,
      LinearLayout llDetail, LinearLayout llMedia, LinearLayout llPlayer,
      RecyclerView recyclerViewCon, NewViewRepairInfoBinding repairInfo, LinearLayout signImg,
      ViewTaskEvaluateBinding taskEvaluate, ViewLxrTextBinding taskLxr, TextView tvContent,
      TextView tvCustomer, TextView tvDepartment, TextView tvMobile, TextView tvPlayer,
      TextView tvReport, TextView tvStatus, TextView tvTime, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.hbImg = hbImg;
    this.imgIcon = imgIcon;
    this.ivPicker = ivPicker;
    this.ivPicker2 = ivPicker2;
    this.ivPicker3 = ivPicker3;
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
    // setContainedBinding makes this binding the parent of the included one, so the child's rebind
    // requests are handled through this binding. Only repairInfo, taskEvaluate and taskLxr get
    // this call.
    setContainedBinding(this.repairInfo);
    this.signImg = signImg;
    this.taskEvaluate = taskEvaluate;
    setContainedBinding(this.taskEvaluate);
    this.taskLxr = taskLxr;
    setContainedBinding(this.taskLxr);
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
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityRepairDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_repair_done and returns the binding created for it,
   * typed by the explicit generic argument.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairDoneBinding>inflateInternal(inflater, R.layout.activity_repair_done, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view gets no layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairDoneBinding>inflateInternal(inflater, R.layout.activity_repair_done, null, false, component);
  }

  /**
   * Returns the binding for a view tree already inflated from this layout, using the default
   * component.
   */
  public static ActivityRepairDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given layout id, and the cast narrows it to this
    // type.
    return (ActivityRepairDoneBinding)bind(component, view, R.layout.activity_repair_done);
  }
}
