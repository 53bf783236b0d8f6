/*
 * Declares the typed view handles for the pending repair screen and the static factories that
 * create or attach to them. Plain views are stored as fields, and three included layouts are
 * stored as their own bindings and registered as children of this one through setContainedBinding.
 * Every inflate overload ends in inflateInternal with activity_repair_pending, and bind attaches
 * to a view already inflated from that layout.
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

public abstract class ActivityRepairPendingBinding extends ViewDataBinding {
  @NonNull
  public final Button btRevoke;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final NewViewShowContentBinding taskContent;

  @NonNull
  public final ViewLxrTextBinding taskLxr;

  @NonNull
  public final NewViewShowMediaBinding taskMedia;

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
   * Callers pass the views already cast, in this parameter order; _localFieldCount tells the base
   * how many observed fields to track, and the implementation passes 3, one per included binding.
   */
  protected ActivityRepairPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRevoke, ImageView imgIcon, LinearLayout llInfo, NewViewShowContentBinding taskContent,
      ViewLxrTextBinding taskLxr, NewViewShowMediaBinding taskMedia, TextView tvCustomer,
      TextView tvDepartment, TextView tvMobile, TextView tvStatus, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRevoke = btRevoke;
    this.imgIcon = imgIcon;
    this.llInfo = llInfo;
    this.taskContent = taskContent;
    // Each include is linked to this parent immediately after it is stored, so the child records
    // which binding contains it.
    setContainedBinding(this.taskContent);
    this.taskLxr = taskLxr;
    setContainedBinding(this.taskLxr);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRepairPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is false, root only
    // supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that takes the component as a plain Object, which the non-deprecated
    // overloads fill with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityRepairPendingBinding>inflateInternal(inflater, R.layout.activity_repair_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityRepairPendingBinding>inflateInternal(inflater, R.layout.activity_repair_pending, null, false, component);
  }

  public static ActivityRepairPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding.bind which binding to create, so view must be the root
    // of activity_repair_pending for this cast to hold.
    return (ActivityRepairPendingBinding)bind(component, view, R.layout.activity_repair_pending);
  }
}
