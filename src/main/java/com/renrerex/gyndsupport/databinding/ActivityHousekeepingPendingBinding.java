/*
 * Declares typed handles for the pending housekeeping layout: a revoke button, header views with
 * ids, and three included bindings (content, media and transportInfo). The constructor stores each
 * handle once and registers the three includes as contained bindings, so their rebinds are routed
 * through this binding. The inflate and bind overloads all resolve
 * R.layout.activity_housekeeping_pending, using the default component when none is passed.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

/**
 * Instances are obtained only through inflate or bind; the concrete subclass supplies the views.
 */
public abstract class ActivityHousekeepingPendingBinding extends ViewDataBinding {
  @NonNull
  public final Button btRevoke;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final NewViewShowContentBinding taskContent;

  @NonNull
  public final NewViewShowMediaBinding taskMedia;

  @NonNull
  public final HouseKeepingShowBinding transportInfo;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional in field order; swapping two TextViews still compiles but stores the
   * wrong view.
   */
  protected ActivityHousekeepingPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRevoke, ImageView imgIcon, LinearLayout llInfo,
      NewViewShowContentBinding taskContent, NewViewShowMediaBinding taskMedia,
      HouseKeepingShowBinding transportInfo, TextView tvCustomer, TextView tvDepartment,
      TextView tvMobile, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRevoke = btRevoke;
    this.imgIcon = imgIcon;
    this.llInfo = llInfo;
    this.taskContent = taskContent;
    // Registers each include as contained, so a rebind requested by the child goes through this
    // binding.
    setContainedBinding(this.taskContent);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.transportInfo = transportInfo;
    setContainedBinding(this.transportInfo);
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHousekeepingPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHousekeepingPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the pending layout under the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityHousekeepingPendingBinding>inflateInternal(inflater, R.layout.activity_housekeeping_pending, root, attachToRoot, component);
  }   

  @NonNull
  public static ActivityHousekeepingPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHousekeepingPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is free-standing.
    return ViewDataBinding.<ActivityHousekeepingPendingBinding>inflateInternal(inflater, R.layout.activity_housekeeping_pending, null, false, component);
  }   

  @NonNull
  public static ActivityHousekeepingPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHousekeepingPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding of an already-inflated view; the cast holds only when the view is this
    // layout's root.
    return (ActivityHousekeepingPendingBinding)bind(component, view, R.layout.activity_housekeeping_pending);
  }
}
