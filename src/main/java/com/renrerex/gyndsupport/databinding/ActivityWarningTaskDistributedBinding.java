/*
 * Typed access to the activity_warning_task_distributed layout, whose exposed parts are four
 * included layouts, each held as its own binding object. The constructor stores each included
 * binding and registers it as contained in this one. The static inflate and bind overloads create
 * or attach a binding for the layout, the shorter ones passing DataBindingUtil's default
 * component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityWarningTaskDistributedBinding extends ViewDataBinding {
  @NonNull
  public final NewViewShowTaskInfoBinding taskContent;

  @NonNull
  public final NewViewTaskExecutorListBinding taskExecutor;

  @NonNull
  public final NewViewTaskInfoBinding taskInfo;

  @NonNull
  public final ViewTaskReasonBinding taskReason;

  /**
   * The argument order differs from the slot order in the layout, so a subclass must match each
   * slot to the parameter of the same type.
   */
  protected ActivityWarningTaskDistributedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewViewShowTaskInfoBinding taskContent,
      NewViewTaskExecutorListBinding taskExecutor, NewViewTaskInfoBinding taskInfo,
      ViewTaskReasonBinding taskReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskContent = taskContent;
    // Registering the child makes its rebind requests go through this binding instead of being
    // scheduled on their own.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskReason = taskReason;
    setContainedBinding(this.taskReason);
  }

  @NonNull
  public static ActivityWarningTaskDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningTaskDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<ActivityWarningTaskDistributedBinding>inflateInternal(inflater, R.layout.activity_warning_task_distributed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningTaskDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningTaskDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<ActivityWarningTaskDistributedBinding>inflateInternal(inflater, R.layout.activity_warning_task_distributed, null, false, component);
  }

  public static ActivityWarningTaskDistributedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningTaskDistributedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_warning_task_distributed, whose layout
    // id selects the binding class.
    return (ActivityWarningTaskDistributedBinding)bind(component, view, R.layout.activity_warning_task_distributed);
  }
}
