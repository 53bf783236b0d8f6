/*
 * Holds typed references to the views of the activity_repair_task_pending layout for Android data
 * binding. It exposes two buttons and seven included sub-layouts, and each sub-layout is held as
 * its own binding object. A concrete subclass maps the inflated view tree and fills in the
 * protected constructor, which links each included binding to this one. The static inflate and
 * bind methods take a LayoutInflater or an existing view, pass the layout id to ViewDataBinding
 * and return the result as this abstract type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityRepairTaskPendingBinding extends ViewDataBinding {
  @NonNull
  public final Button btDistribute;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final NewViewRepairInfoBinding repairInfo;

  @NonNull
  public final NewViewShowTaskInfoBinding taskContent;

  @NonNull
  public final NewViewShowTaskInfoDispatchBinding taskDdContent;

  @NonNull
  public final ViewTaskExecutorBinding taskExecutor;

  @NonNull
  public final NewViewTaskInfoBinding taskInfo;

  @NonNull
  public final ViewLxrTextBinding taskLxr;

  @NonNull
  public final ViewTaskReasonBinding taskReason;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots, and the subclass
   * passes 7, one per included binding. Each included binding is stored before setContainedBinding
   * registers it, so the child reports to this binding as its container.
   */
  protected ActivityRepairTaskPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDistribute, Button btnCancel,
      NewViewRepairInfoBinding repairInfo, NewViewShowTaskInfoBinding taskContent,
      NewViewShowTaskInfoDispatchBinding taskDdContent, ViewTaskExecutorBinding taskExecutor,
      NewViewTaskInfoBinding taskInfo, ViewLxrTextBinding taskLxr,
      ViewTaskReasonBinding taskReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDistribute = btDistribute;
    this.btnCancel = btnCancel;
    this.repairInfo = repairInfo;
    setContainedBinding(this.repairInfo);
    this.taskContent = taskContent;
    setContainedBinding(this.taskContent);
    this.taskDdContent = taskDdContent;
    setContainedBinding(this.taskDdContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskLxr = taskLxr;
    setContainedBinding(this.taskLxr);
    this.taskReason = taskReason;
    setContainedBinding(this.taskReason);
  }

  /**
   * Uses the default component. When root is given it supplies layout parameters, and attachToRoot
   * decides whether the inflated tree is also added to it.
   */
  @NonNull
  public static ActivityRepairTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairTaskPendingBinding>inflateInternal(inflater, R.layout.activity_repair_task_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairTaskPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so inflateInternal gets a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairTaskPendingBinding>inflateInternal(inflater, R.layout.activity_repair_task_pending, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_repair_task_pending instead of inflating a new
   * one.
   */
  public static ActivityRepairTaskPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairTaskPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for this layout, and the cast narrows
    // its ViewDataBinding result.
    return (ActivityRepairTaskPendingBinding)bind(component, view, R.layout.activity_repair_task_pending);
  }
}
