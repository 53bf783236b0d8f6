/*
 * Declares the typed view holder for the activity_repair_distributed layout. It holds an
 * ImageView, a LinearLayout, six TextViews and six bindings for included layouts, which come from
 * the NewView, ViewLxrText and ViewTaskReason binding classes. The constructor stores each field
 * and registers each child binding as contained by this one, so rebinding of the included layouts
 * is tied to this parent. Instances come from the static inflate methods or from bind on a view
 * tree that was already inflated. Each of these ends in the library's inflateInternal or bind call
 * for R.layout.activity_repair_distributed, with the default component when none is passed.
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

public abstract class ActivityRepairDistributedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * These fields reuse the names repairInfo, taskContent, taskExecutor, taskLxr and taskMedia from
   * the dispatcher binding but hold different binding types, so code cannot treat the two bindings
   * as interchangeable.
   */
  @NonNull
  public final NewViewRepairInfoBinding repairInfo;

  @NonNull
  public final NewViewShowContentBinding taskContent;

  @NonNull
  public final NewViewTaskExecutorListBinding taskExecutor;

  @NonNull
  public final ViewLxrTextBinding taskLxr;

  @NonNull
  public final NewViewShowMediaBinding taskMedia;

  /**
   * taskReason is the sixth child binding; it has no counterpart in the dispatcher layout.
   */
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
   * A concrete subclass must pass the views and six child bindings in this order; each child must
   * be built beforehand, since it is registered as contained as soon as it is stored.
   */
  protected ActivityRepairDistributedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, LinearLayout llInfo,
      NewViewRepairInfoBinding repairInfo, NewViewShowContentBinding taskContent,
      NewViewTaskExecutorListBinding taskExecutor, ViewLxrTextBinding taskLxr,
      NewViewShowMediaBinding taskMedia, ViewTaskReasonBinding taskReason, TextView tvCustomer,
      TextView tvDepartment, TextView tvMobile, TextView tvStatus, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.llInfo = llInfo;
    this.repairInfo = repairInfo;
    // Registers the child so its rebind requests go through this binding; each of the five child
    // bindings that follow is registered the same way right after it is stored.
    setContainedBinding(this.repairInfo);
    this.taskContent = taskContent;
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskLxr = taskLxr;
    setContainedBinding(this.taskLxr);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.taskReason = taskReason;
    setContainedBinding(this.taskReason);
    // The plain TextViews need no registration, because only child bindings take part in the
    // parent's rebinding.
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRepairDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityRepairDistributedBinding>inflateInternal(inflater, R.layout.activity_repair_distributed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached to anything.
    return ViewDataBinding.<ActivityRepairDistributedBinding>inflateInternal(inflater, R.layout.activity_repair_distributed, null, false, component);
  }

  public static ActivityRepairDistributedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRepairDistributedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's mapper uses the layout id to choose which binding class to build for the view.
    return (ActivityRepairDistributedBinding)bind(component, view, R.layout.activity_repair_distributed);
  }
}
