/*
 * Holds typed references to the views of the activity_warning_task_pending layout: two buttons and
 * five bindings for included sub-layouts. The static inflate overloads build an instance by
 * inflating that layout. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass the default component from DataBindingUtil. The constructor is
 * protected and is called by a subclass that maps the inflated views into these fields.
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

public abstract class ActivityWarningTaskPendingBinding extends ViewDataBinding {
  @NonNull
  public final Button btDistribute;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final NewViewShowTaskInfoBinding taskContent;

  @NonNull
  public final NewViewShowTaskInfoDispatchBinding taskDdContent;

  @NonNull
  public final ViewTaskExecutorBinding taskExecutor;

  @NonNull
  public final NewViewTaskInfoBinding taskInfo;

  @NonNull
  public final ViewTaskReasonBinding taskReason;

  /**
   * Each argument is assigned straight to its final field, so every field is set once at
   * construction and never reassigned; _localFieldCount is handed to the base class to size its
   * per-field listener slots.
   */
  protected ActivityWarningTaskPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDistribute, Button btnCancel, NewViewShowTaskInfoBinding taskContent,
      NewViewShowTaskInfoDispatchBinding taskDdContent, ViewTaskExecutorBinding taskExecutor,
      NewViewTaskInfoBinding taskInfo, ViewTaskReasonBinding taskReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDistribute = btDistribute;
    this.btnCancel = btnCancel;
    this.taskContent = taskContent;
    // Registering the included binding as contained links it to this parent, so a rebind it
    // requests is routed through this binding; each call follows the field assignment so the
    // stored object is the one registered.
    setContainedBinding(this.taskContent);
    this.taskDdContent = taskDdContent;
    setContainedBinding(this.taskDdContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskReason = taskReason;
    setContainedBinding(this.taskReason);
  }

  @NonNull
  public static ActivityWarningTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers only supply
    // the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_warning_task_pending into root, attaching only
    // when attachToRoot is true, and returns the binding for the new tree; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityWarningTaskPendingBinding>inflateInternal(inflater, R.layout.activity_warning_task_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningTaskPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is left detached and the caller must
    // add its root view itself.
    return ViewDataBinding.<ActivityWarningTaskPendingBinding>inflateInternal(inflater, R.layout.activity_warning_task_pending, null, false, component);
  }

  public static ActivityWarningTaskPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningTaskPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_warning_task_pending; the cast relies on the
    // view coming from that layout.
    return (ActivityWarningTaskPendingBinding)bind(component, view, R.layout.activity_warning_task_pending);
  }
}
