/*
 * Declares typed view handles for the cleaning-distributed layout and the static entry points that
 * inflate that layout or attach to it. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_cleaning_distributed, filling in
 * the default binding component when none is given. The object returned is a concrete subclass
 * that supplies the views through the protected constructor.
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

public abstract class ActivityCleaningDistributedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * The four task fields hold bindings of included layouts; the rest are plain views of this
   * layout.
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

  /**
   * Views arrive by position, so the subclass must pass them in exactly this parameter order;
   * swapping two TextView arguments would still compile but bind the wrong views.
   */
  protected ActivityCleaningDistributedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, LinearLayout llInfo,
      NewViewShowContentBinding taskContent, NewViewTaskExecutorListBinding taskExecutor,
      NewViewShowMediaBinding taskMedia, ViewTaskReasonBinding taskReason, TextView tvCustomer,
      TextView tvDepartment, TextView tvMobile, TextView tvStatus, TextView tvTime,
      TextView tvTitle) {
    // _localFieldCount sets how many observable slots the base class allocates; the subclass
    // passes 4, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.llInfo = llInfo;
    this.taskContent = taskContent;
    // Each child is linked only after its field is set, so the child's rebind requests go through
    // this binding.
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

  @NonNull
  public static ActivityCleaningDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningDistributedBinding>inflateInternal(inflater, R.layout.activity_cleaning_distributed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleaningDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningDistributedBinding>inflateInternal(inflater, R.layout.activity_cleaning_distributed, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_cleaning_distributed, because the
   * lookup is by that layout id and the result is cast to this type.
   */
  public static ActivityCleaningDistributedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningDistributedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCleaningDistributedBinding)bind(component, view, R.layout.activity_cleaning_distributed);
  }
}
