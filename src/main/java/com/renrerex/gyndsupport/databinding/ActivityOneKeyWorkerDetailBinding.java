/*
 * Gives typed access to the views of the activity_one_key_worker_detail layout: four buttons and
 * five child bindings, one for each included sub-layout. The static inflate and bind methods all
 * pass the layout id to ViewDataBinding, which builds the concrete binding for that layout. The
 * overloads without a component argument supply DataBindingUtil's default component. The
 * constructor stores each view and registers every child binding with this parent before the
 * object is handed out.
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

public abstract class ActivityOneKeyWorkerDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btDismissTask;

  @NonNull
  public final Button btReceiveTasks;

  @NonNull
  public final Button btSubmissionTask;

  @NonNull
  public final Button btUnableTask;

  @NonNull
  public final NewViewShowTaskInfoBinding taskContent;

  @NonNull
  public final NewViewTaskExecutorBinding taskExecutor;

  @NonNull
  public final NewViewTaskInfoBinding taskInfo;

  @NonNull
  public final ViewLxrTextBinding taskLxr;

  @NonNull
  public final ViewTaskReportBinding taskReport;

  /**
   * The subclass passes each view out of its mapped bindings array. _localFieldCount is the number
   * of observed fields the subclass tracks, and the five child bindings count among them.
   */
  protected ActivityOneKeyWorkerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDismissTask, Button btReceiveTasks, Button btSubmissionTask,
      Button btUnableTask, NewViewShowTaskInfoBinding taskContent,
      NewViewTaskExecutorBinding taskExecutor, NewViewTaskInfoBinding taskInfo,
      ViewLxrTextBinding taskLxr, ViewTaskReportBinding taskReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDismissTask = btDismissTask;
    this.btReceiveTasks = btReceiveTasks;
    this.btSubmissionTask = btSubmissionTask;
    this.btUnableTask = btUnableTask;
    this.taskContent = taskContent;
    // setContainedBinding marks the child as belonging to this binding. Each of the five children
    // is registered right after its field is assigned, so none is left outside the parent.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskLxr = taskLxr;
    setContainedBinding(this.taskLxr);
    this.taskReport = taskReport;
    setContainedBinding(this.taskReport);
  }

  @NonNull
  public static ActivityOneKeyWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated with the default component, and the work goes to the overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityOneKeyWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_one_key_worker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view tree whose root has no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityOneKeyWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_one_key_worker_detail, null, false, component);
  }

  public static ActivityOneKeyWorkerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyWorkerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class it holds for
    // R.layout.activity_one_key_worker_detail, so the view must be the root of an inflated copy of
    // that layout.
    return (ActivityOneKeyWorkerDetailBinding)bind(component, view, R.layout.activity_one_key_worker_detail);
  }
}
