/*
 * Holds typed references to the views of the activity_transport_done layout, so callers reach each
 * widget by field instead of looking it up by id. Every static inflate and bind method passes
 * R.layout.activity_transport_done to ViewDataBinding, which returns the binding object for that
 * layout. The protected constructor only stores the views it is given. Three of the fields are
 * bindings of included layouts, and the constructor registers each one as contained. Every field
 * is final and set once, so an instance mirrors one inflated view tree for its whole life.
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

public abstract class ActivityTransportDoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout flVideo3;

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
  public final ImageView ivVideo3;

  @NonNull
  public final LinearLayout llCompletion;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDetail2;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llMedia2;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final LinearLayout llwp;

  @NonNull
  public final LinearLayout llwpFf;

  /**
   * A binding of an included layout rather than a plain view, so its own widgets are reached
   * through its fields, such as taskEvaluate followed by a field name.
   */
  @NonNull
  public final ViewTaskEvaluateBinding taskEvaluate;

  @NonNull
  public final NewViewTransportNewShowBinding taskTransportNew;

  @NonNull
  public final NewViewTransportShowBinding transportInfo;

  @NonNull
  public final RecyclerView transportRecycler;

  @NonNull
  public final RecyclerView transportRecyclerFf;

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
   * Receives views that a subclass has already located. _localFieldCount tells the base class how
   * many observed slots to reserve. Several parameters share a type, so swapping two arguments in
   * the subclass call would still compile but would wire a field to the wrong widget.
   */
  protected ActivityTransportDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, FrameLayout flVideo3, LinearLayout hbImg, ImageView imgIcon,
      IVPicker ivPicker, IVPicker ivPicker2, IVPicker ivPicker3, ImageView ivPlayer,
      ImageView ivVideo, ImageView ivVideo3, LinearLayout llCompletion, LinearLayout llContent,
      LinearLayout llDetail, LinearLayout llDetail2, LinearLayout llMedia, LinearLayout llMedia2,
      LinearLayout llPlayer, LinearLayout llwp, LinearLayout llwpFf, ViewTaskEvaluateBinding taskEvaluate,
      NewViewTransportNewShowBinding taskTransportNew, NewViewTransportShowBinding transportInfo,
      RecyclerView transportRecycler, RecyclerView transportRecyclerFf, TextView tvContent,
      TextView tvCustomer, TextView tvDepartment, TextView tvMobile, TextView tvPlayer,
      TextView tvReport, TextView tvStatus, TextView tvTime, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.flVideo3 = flVideo3;
    this.hbImg = hbImg;
    this.imgIcon = imgIcon;
    this.ivPicker = ivPicker;
    this.ivPicker2 = ivPicker2;
    this.ivPicker3 = ivPicker3;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.ivVideo3 = ivVideo3;
    this.llCompletion = llCompletion;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llDetail2 = llDetail2;
    this.llMedia = llMedia;
    this.llMedia2 = llMedia2;
    this.llPlayer = llPlayer;
    this.llwp = llwp;
    this.llwpFf = llwpFf;
    this.taskEvaluate = taskEvaluate;
    // Marks this binding as the container of the included one, so rebind requests the include
    // makes are routed through this binding instead of being scheduled alone.
    setContainedBinding(this.taskEvaluate);
    this.taskTransportNew = taskTransportNew;
    setContainedBinding(this.taskTransportNew);
    this.transportInfo = transportInfo;
    setContainedBinding(this.transportInfo);
    this.transportRecycler = transportRecycler;
    this.transportRecyclerFf = transportRecyclerFf;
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
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params, and the new tree is not added to it.
   */
  @NonNull
  public static ActivityTransportDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding for the new tree,
    // passing component through for binding adapters.
    return ViewDataBinding.<ActivityTransportDoneBinding>inflateInternal(inflater, R.layout.activity_transport_done, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout params until a
   * caller adds it to one.
   */
  @NonNull
  public static ActivityTransportDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag make this the parentless form of the four-argument
    // overload.
    return ViewDataBinding.<ActivityTransportDoneBinding>inflateInternal(inflater, R.layout.activity_transport_done, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated. The view must be the root of an activity_transport_done
   * tree, because the binding is resolved by that layout id.
   */
  public static ActivityTransportDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is called with the layout id and returns a ViewDataBinding, which is cast here
    // to this type.
    return (ActivityTransportDoneBinding)bind(component, view, R.layout.activity_transport_done);
  }
}
