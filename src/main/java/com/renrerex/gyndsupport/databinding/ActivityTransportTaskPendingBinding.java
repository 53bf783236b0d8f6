/*
 * Declares the typed view holder for the activity_transport_task_pending layout, exposing two
 * buttons and seven included sub-layout bindings as final fields. Every static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind with this layout id, and casts the
 * result to this type. The constructor registers each included binding with setContainedBinding,
 * so the parent can forward lifecycle and binding work to them.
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

public abstract class ActivityTransportTaskPendingBinding extends ViewDataBinding {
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

  @NonNull
  public final NewViewTransportNewShowBinding taskTransportNew;

  @NonNull
  public final NewViewTransportShowBinding transportInfo;

  /**
   * Plain buttons are only stored, while each of the seven included bindings is also registered as
   * contained right after assignment. _localFieldCount is passed to the base class unchanged, and
   * the subclass supplies 7, one per included binding.
   */
  protected ActivityTransportTaskPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDistribute, Button btnCancel,
      NewViewShowTaskInfoBinding taskContent, NewViewShowTaskInfoDispatchBinding taskDdContent,
      ViewTaskExecutorBinding taskExecutor, NewViewTaskInfoBinding taskInfo,
      ViewTaskReasonBinding taskReason, NewViewTransportNewShowBinding taskTransportNew,
      NewViewTransportShowBinding transportInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDistribute = btDistribute;
    this.btnCancel = btnCancel;
    this.taskContent = taskContent;
    setContainedBinding(this.taskContent);
    this.taskDdContent = taskDdContent;
    setContainedBinding(this.taskDdContent);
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

  /**
   * This overload uses the default binding component; with attachToRoot false, the root only
   * supplies layout params and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityTransportTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded as given, so a null component falls back to whatever
    // inflateInternal does with none.
    return ViewDataBinding.<ActivityTransportTaskPendingBinding>inflateInternal(inflater, R.layout.activity_transport_task_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportTaskPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root gets no container layout params and is
    // never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransportTaskPendingBinding>inflateInternal(inflater, R.layout.activity_transport_task_pending, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityTransportTaskPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportTaskPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding the framework maps to this layout id is this type.
    return (ActivityTransportTaskPendingBinding)bind(component, view, R.layout.activity_transport_task_pending);
  }
}
