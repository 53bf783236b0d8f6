/*
 * Declares the typed view holder for activity_device_repair_detail and exposes nineteen views of
 * that layout as public final fields. None of the fields is a nested binding, so the class is only
 * a set of view references that the concrete subclass fills through the protected constructor.
 * Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal or the
 * inherited bind with this single layout resource. The overloads that take an explicit component
 * are deprecated in favour of those that use DataBindingUtil's default component.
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

public abstract class ActivityDeviceRepairDetailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final IVPicker ivPicker3;

  @NonNull
  public final IVPicker ivPicker4;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llExecutorName;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final LinearLayout signImg;

  @NonNull
  public final LinearLayout signImg2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The view arguments follow field order, not layout order; several share a type, so a swapped
   * argument would still compile and silently bind the wrong view.
   */
  protected ActivityDeviceRepairDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideo, IVPicker ivPicker, IVPicker ivPicker3,
      IVPicker ivPicker4, ImageView ivPlayer, ImageView ivVideo, View line, LinearLayout llContent,
      LinearLayout llDetail, LinearLayout llExecutorName, LinearLayout llMedia,
      LinearLayout llPlayer, LinearLayout signImg, LinearLayout signImg2, TextView tvContent,
      TextView tvMoney, TextView tvPlayer, TextView tvTips, TextView tvTitle1) {
    // No nested bindings are stored, so nothing is registered as contained here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ivPicker = ivPicker;
    this.ivPicker3 = ivPicker3;
    this.ivPicker4 = ivPicker4;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.line = line;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llExecutorName = llExecutorName;
    this.llMedia = llMedia;
    this.llPlayer = llPlayer;
    this.signImg = signImg;
    this.signImg2 = signImg2;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvPlayer = tvPlayer;
    this.tvTips = tvTips;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityDeviceRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params even when attachToParent is false; when it is true,
    // the inflated tree is also added to parent.
    return ViewDataBinding.<ActivityDeviceRepairDetailBinding>inflateInternal(inflater, R.layout.activity_device_repair_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDeviceRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned unattached and without layout params from
    // a container.
    return ViewDataBinding.<ActivityDeviceRepairDetailBinding>inflateInternal(inflater, R.layout.activity_device_repair_detail, null, false, component);
  }

  public static ActivityDeviceRepairDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceRepairDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_device_repair_detail.
    return (ActivityDeviceRepairDetailBinding)bind(component, view, R.layout.activity_device_repair_detail);
  }
}
