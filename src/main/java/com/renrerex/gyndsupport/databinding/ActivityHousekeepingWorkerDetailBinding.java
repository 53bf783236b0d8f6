/*
 * Declares the views of the housekeeping worker detail layout, four action buttons and five
 * included layouts, and offers static factories that inflate that layout or bind a tree already
 * inflated from it. Each included binding is stored and then registered with setContainedBinding,
 * which makes this binding its container, so a rebind requested by a child is forwarded here.
 * Every inflate and bind overload ends in inflateInternal or bind(component, view, layoutId) with
 * R.layout.activity_housekeeping_worker_detail.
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

public abstract class ActivityHousekeepingWorkerDetailBinding extends ViewDataBinding {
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
  public final ViewTaskReportBinding taskReport;

  @NonNull
  public final HouseKeepingShowBinding transportInfo;

  protected ActivityHousekeepingWorkerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDismissTask, Button btReceiveTasks, Button btSubmissionTask,
      Button btUnableTask, NewViewShowTaskInfoBinding taskContent,
      NewViewTaskExecutorBinding taskExecutor, NewViewTaskInfoBinding taskInfo,
      ViewTaskReportBinding taskReport, HouseKeepingShowBinding transportInfo) {
    // The base class is set up first so that each setContainedBinding call below links the child
    // to an initialised parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDismissTask = btDismissTask;
    this.btReceiveTasks = btReceiveTasks;
    this.btSubmissionTask = btSubmissionTask;
    this.btUnableTask = btUnableTask;
    this.taskContent = taskContent;
    // Registering right after assignment records this binding as the child's container, so the
    // child's later requestRebind calls are forwarded through this binding.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskReport = taskReport;
    setContainedBinding(this.taskReport);
    this.transportInfo = transportInfo;
    setContainedBinding(this.transportInfo);
  }

  @NonNull
  public static ActivityHousekeepingWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHousekeepingWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityHousekeepingWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_housekeeping_worker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHousekeepingWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHousekeepingWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root is returned detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityHousekeepingWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_housekeeping_worker_detail, null, false, component);
  }

  public static ActivityHousekeepingWorkerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHousekeepingWorkerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from
    // activity_housekeeping_worker_detail.
    return (ActivityHousekeepingWorkerDetailBinding)bind(component, view, R.layout.activity_housekeeping_worker_detail);
  }
}
