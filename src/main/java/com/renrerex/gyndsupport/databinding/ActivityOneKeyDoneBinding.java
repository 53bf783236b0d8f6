/*
 * Gives typed access to the views of the activity_one_key_done layout, so calling code reaches the
 * title, status, customer, media and picker views without looking them up by id. The static
 * inflate and bind methods are the entry points. The three-argument and one-argument inflate, and
 * the one-argument bind, pass the default binding component to their deprecated overloads, which
 * hand the layout id to the ViewDataBinding base. That base builds the concrete subclass, which
 * passes the found views in through the protected constructor. The nested bindings taskEvaluate
 * and taskLxr come from included layouts and are registered with this binding, so they share its
 * rebind cycle.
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

public abstract class ActivityOneKeyDoneBinding extends ViewDataBinding {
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
   * Binding of an included layout rather than a plain view; because it is registered as contained,
   * its pending work runs when this binding runs.
   */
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
   * Receives every view already found by the subclass, in the same order as the fields. Many
   * parameters share a type, such as the nine TextViews, so swapping two arguments still compiles
   * and silently wires a field to the wrong view.
   */
  protected ActivityOneKeyDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, LinearLayout hbImg, ImageView imgIcon, IVPicker ivPicker,
      IVPicker ivPicker2, ImageView ivPlayer, ImageView ivVideo, LinearLayout llCompletion,
      LinearLayout llContent, LinearLayout llDetail, LinearLayout llMedia, LinearLayout llPlayer,
      ViewTaskEvaluateBinding taskEvaluate, ViewLxrTextBinding taskLxr, TextView tvContent,
      TextView tvCustomer, TextView tvDepartment, TextView tvMobile, TextView tvPlayer,
      TextView tvReport, TextView tvStatus, TextView tvTime, TextView tvTips, TextView tvTitle) {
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
    // Registering the nested binding makes this binding its parent, so rebinding this one also
    // reaches the included views; the call comes after the assignment because it passes the
    // field's value.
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

  @NonNull
  public static ActivityOneKeyDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root and attachToRoot have the usual LayoutInflater
    // meaning, so with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOneKeyDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and creates the concrete binding from the layout id; the
    // type argument fixes the return type.
    return ViewDataBinding.<ActivityOneKeyDoneBinding>inflateInternal(inflater, R.layout.activity_one_key_done, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOneKeyDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // returned root view to the hierarchy itself.
    return ViewDataBinding.<ActivityOneKeyDoneBinding>inflateInternal(inflater, R.layout.activity_one_key_done, null, false, component);
  }

  public static ActivityOneKeyDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOneKeyDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating one; the cast holds only when the
    // view was inflated from activity_one_key_done, because the layout id selects the concrete
    // class.
    return (ActivityOneKeyDoneBinding)bind(component, view, R.layout.activity_one_key_done);
  }
}
