/*
 * Gives typed fields for the views of the activity_quality_distributed layout, so callers use
 * fields instead of looking views up by id. Every inflate and bind overload ends in
 * ViewDataBinding with that one layout id and returns this abstract type. The concrete subclass
 * finds the views and passes them to the constructor, which only stores them. Four fields hold
 * bindings of included layouts, and the constructor registers each of them as contained.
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

public abstract class ActivityQualityDistributedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * This field holds the binding of an included layout, not a view, and its own fields reach the
   * included views; taskExecutor, taskMedia and taskReason work the same way.
   */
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

  protected ActivityQualityDistributedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, LinearLayout llInfo,
      NewViewShowContentBinding taskContent, NewViewTaskExecutorListBinding taskExecutor,
      NewViewShowMediaBinding taskMedia, ViewTaskReasonBinding taskReason, TextView tvCustomer,
      TextView tvDepartment, TextView tvMobile, TextView tvStatus, TextView tvTime,
      TextView tvTitle) {
    // The base constructor runs first. The local field count sets how many observed fields the
    // base class tracks, and the subclass passes 4, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.llInfo = llInfo;
    this.taskContent = taskContent;
    // Each included binding is registered right after it is stored, which ties it to this binding
    // as its parent.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.taskReason = taskReason;
    setContainedBinding(this.taskReason);
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the root only supplies layout
   * parameters and does not receive the new view.
   */
  @NonNull
  public static ActivityQualityDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityDistributedBinding>inflateInternal(inflater, R.layout.activity_quality_distributed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<ActivityQualityDistributedBinding>inflateInternal(inflater, R.layout.activity_quality_distributed, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of inflating a new one; the view is
   * expected to be the root of activity_quality_distributed.
   */
  public static ActivityQualityDistributedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityDistributedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQualityDistributedBinding)bind(component, view, R.layout.activity_quality_distributed);
  }
}
