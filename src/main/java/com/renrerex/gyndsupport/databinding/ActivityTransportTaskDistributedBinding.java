/*
 * Declares the typed view holder for the activity_transport_task_distributed layout, made entirely
 * of six included sub-layouts, each exposed as its own binding. Callers obtain an instance through
 * inflate, which creates the views from the layout, or through bind, which wraps an existing view
 * tree. Both pass the layout id to ViewDataBinding, which builds the concrete subclass; that
 * subclass supplies the six child bindings to the protected constructor.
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

public abstract class ActivityTransportTaskDistributedBinding extends ViewDataBinding {
  @NonNull
  public final NewViewShowTaskInfoBinding taskContent;

  @NonNull
  public final NewViewTaskExecutorListBinding taskExecutor;

  @NonNull
  public final NewViewTaskInfoBinding taskInfo;

  @NonNull
  public final ViewTaskReasonBinding taskReason;

  @NonNull
  public final NewViewTransportNewShowBinding taskTransportNew;

  @NonNull
  public final NewViewTransportShowBinding transportInfo;

  /**
   * Takes the child bindings in the order the concrete subclass casts them from its bindings
   * array; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityTransportTaskDistributedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewViewShowTaskInfoBinding taskContent,
      NewViewTaskExecutorListBinding taskExecutor, NewViewTaskInfoBinding taskInfo,
      ViewTaskReasonBinding taskReason, NewViewTransportNewShowBinding taskTransportNew,
      NewViewTransportShowBinding transportInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskContent = taskContent;
    // Registers each child as contained by this binding, so a child's rebind request is routed
    // through this parent, which then flushes the child inside its own executeBindings.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskReason = taskReason;
    setContainedBinding(this.taskReason);
    this.taskTransportNew = taskTransportNew;
    setContainedBinding(this.taskTransportNew);
    this.transportInfo = transportInfo;
    setContainedBinding(this.transportInfo);
  }

  @NonNull
  public static ActivityTransportTaskDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; with attachToRoot false, the parent only
    // supplies layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportTaskDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates, and the type argument fixes the
    // return type.
    return ViewDataBinding.<ActivityTransportTaskDistributedBinding>inflateInternal(inflater, R.layout.activity_transport_task_distributed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportTaskDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, like the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportTaskDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityTransportTaskDistributedBinding>inflateInternal(inflater, R.layout.activity_transport_task_distributed, null, false, component);
  }

  @NonNull
  public static ActivityTransportTaskDistributedBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportTaskDistributedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having been inflated from
    // activity_transport_task_distributed.
    return (ActivityTransportTaskDistributedBinding)bind(component, view, R.layout.activity_transport_task_distributed);
  }
}
