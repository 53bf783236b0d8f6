/*
 * Declares the typed view handles of the one-key task pending screen: two buttons and six included
 * layout bindings, all filled once by the subclass constructor. Each included binding is
 * registered through setContainedBinding, which ties it to this parent binding, while the buttons
 * stay plain views. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_one_key_task_pending. The shorter overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones.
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

public abstract class ActivityOneKeyTaskPendingBinding extends ViewDataBinding {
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
  public final ViewLxrTextBinding taskLxr;

  @NonNull
  public final ViewTaskReasonBinding taskReason;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   * ActivityOneKeyTaskPendingBindingImpl passes 6, one per included binding.
   */
  protected ActivityOneKeyTaskPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDistribute, Button btnCancel, NewViewShowTaskInfoBinding taskContent,
      NewViewShowTaskInfoDispatchBinding taskDdContent, ViewTaskExecutorBinding taskExecutor,
      NewViewTaskInfoBinding taskInfo, ViewLxrTextBinding taskLxr, ViewTaskReasonBinding taskReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDistribute = btDistribute;
    this.btnCancel = btnCancel;
    this.taskContent = taskContent;
    // Each child is registered right after it is stored, which makes this binding its container.
    // The two buttons skip this step.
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

  @NonNull
  public static ActivityOneKeyTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component; parent and attachToParent are passed straight on to
    // inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneKeyTaskPendingBinding>inflateInternal(inflater, R.layout.activity_one_key_task_pending, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOneKeyTaskPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root is not attached to any
    // container.
    return ViewDataBinding.<ActivityOneKeyTaskPendingBinding>inflateInternal(inflater, R.layout.activity_one_key_task_pending, null, false, component);
  }

  public static ActivityOneKeyTaskPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyTaskPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.activity_one_key_task_pending, and its result is cast to
    // this type.
    return (ActivityOneKeyTaskPendingBinding)bind(component, view, R.layout.activity_one_key_task_pending);
  }
}
