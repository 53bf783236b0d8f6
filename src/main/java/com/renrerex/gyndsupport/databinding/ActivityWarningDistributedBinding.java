/*
 * Gives typed access to the activity_warning_distributed layout: an image, a LinearLayout, six
 * text views and four bindings for included layouts. Fields are final and set once by the
 * protected constructor, which also registers each included binding as contained by this one. The
 * static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.activity_warning_distributed. They use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityWarningDistributedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final NewViewShowContentBinding taskContent;

  @NonNull
  public final NewViewTaskExecutorListBinding taskExecutor;

  @NonNull
  public final NewViewShowMediaBinding taskMedia;

  @NonNull
  public final ViewTaskReasonBinding taskReason;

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
   * Arguments are stored exactly as given. The subclass decides which slot goes to which field, so
   * any change to parameter order must be matched by its casts.
   */
  protected ActivityWarningDistributedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, LinearLayout llInfo,
      NewViewShowContentBinding taskContent, NewViewTaskExecutorListBinding taskExecutor,
      NewViewShowMediaBinding taskMedia, ViewTaskReasonBinding taskReason, TextView tvCustomer,
      TextView tvDepartment, TextView tvMobile, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.llInfo = llInfo;
    this.taskContent = taskContent;
    // Each included binding is registered right after it is stored, making this binding its
    // container. Rebind requests from the include are then routed here.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.taskReason = taskReason;
    // taskReason uses a different binding class from the other three includes but is registered
    // the same way.
    setContainedBinding(this.taskReason);
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWarningDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so that every inflate ends in one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningDistributedBinding>inflateInternal(inflater, R.layout.activity_warning_distributed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller places the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningDistributedBinding>inflateInternal(inflater, R.layout.activity_warning_distributed, null, false, component);
  }

  public static ActivityWarningDistributedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningDistributedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_warning_distributed, because the lookup
    // is keyed by that layout id.
    return (ActivityWarningDistributedBinding)bind(component, view, R.layout.activity_warning_distributed);
  }
}
