/*
 * Declares typed handles to five included bindings and six text views of the
 * activity_one_key_distributed layout, with static ways to inflate or bind it. A subclass supplies
 * every handle through the protected constructor. Each inflate and bind overload reaches the base
 * library with this same layout resource.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityOneKeyDistributedBinding extends ViewDataBinding {
  @NonNull
  public final NewViewShowContentBinding taskContent;

  @NonNull
  public final NewViewTaskExecutorListBinding taskExecutor;

  @NonNull
  public final ViewLxrTextBinding taskLxr;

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
   * Forwards _localFieldCount to the base class. Each of the five included bindings is stored and
   * registered as contained, so the child knows this binding as its container. The six text views
   * are only stored.
   */
  protected ActivityOneKeyDistributedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewViewShowContentBinding taskContent,
      NewViewTaskExecutorListBinding taskExecutor, ViewLxrTextBinding taskLxr,
      NewViewShowMediaBinding taskMedia, ViewTaskReasonBinding taskReason, TextView tvCustomer,
      TextView tvDepartment, TextView tvMobile, TextView tvStatus, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOneKeyDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_one_key_distributed under root; attachToRoot decides whether the new view
    // is also added to root.
    return ViewDataBinding.<ActivityOneKeyDistributedBinding>inflateInternal(inflater, R.layout.activity_one_key_distributed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<ActivityOneKeyDistributedBinding>inflateInternal(inflater, R.layout.activity_one_key_distributed, null, false, component);
  }

  public static ActivityOneKeyDistributedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyDistributedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated, casting the library's result to this type.
    return (ActivityOneKeyDistributedBinding)bind(component, view, R.layout.activity_one_key_distributed);
  }
}
