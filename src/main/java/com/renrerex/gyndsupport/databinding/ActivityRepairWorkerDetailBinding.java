/*
 * Data binding base for activity_repair_worker_detail. It exposes four buttons and seven included
 * sub-layout bindings, among them consumables and report sections, as final fields. A concrete
 * subclass maps the inflated tree and calls the protected constructor, which stores every field
 * and links each included binding to this one through setContainedBinding. The static inflate and
 * bind methods hand the layout id to ViewDataBinding and return the result as this type. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRepairWorkerDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btDismissTask;

  @NonNull
  public final Button btReceiveTasks;

  @NonNull
  public final Button btSubmissionTask;

  @NonNull
  public final Button btUnableTask;

  @NonNull
  public final ViewConsumablesBinding includeConsumables;

  @NonNull
  public final NewViewRepairInfoBinding repairInfo;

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
   * The buttons are plain views. Only the seven included bindings are registered, and the subclass
   * sets _localFieldCount to 7 to match them.
   */
  protected ActivityRepairWorkerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDismissTask, Button btReceiveTasks, Button btSubmissionTask,
      Button btUnableTask, ViewConsumablesBinding includeConsumables,
      NewViewRepairInfoBinding repairInfo, NewViewShowTaskInfoBinding taskContent,
      NewViewTaskExecutorBinding taskExecutor, NewViewTaskInfoBinding taskInfo,
      ViewLxrTextBinding taskLxr, ViewTaskReportBinding taskReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDismissTask = btDismissTask;
    this.btReceiveTasks = btReceiveTasks;
    this.btSubmissionTask = btSubmissionTask;
    this.btUnableTask = btUnableTask;
    // Each include is assigned before it is registered, so setContainedBinding receives the stored
    // binding and the child reports to this one as its container.
    this.includeConsumables = includeConsumables;
    setContainedBinding(this.includeConsumables);
    this.repairInfo = repairInfo;
    setContainedBinding(this.repairInfo);
    this.taskContent = taskContent;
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

  /**
   * Uses the default component. When root is given it supplies layout parameters, and attachToRoot
   * decides whether the tree is added to it.
   */
  @NonNull
  public static ActivityRepairWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_repair_worker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is null and nothing is attached.
    return ViewDataBinding.<ActivityRepairWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_repair_worker_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_repair_worker_detail instead of inflating a new
   * one.
   */
  public static ActivityRepairWorkerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairWorkerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, and the cast narrows the ViewDataBinding result.
    return (ActivityRepairWorkerDetailBinding)bind(component, view, R.layout.activity_repair_worker_detail);
  }
}
