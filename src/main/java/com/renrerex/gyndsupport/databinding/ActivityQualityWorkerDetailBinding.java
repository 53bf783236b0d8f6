/*
 * Declares typed handles for the quality worker detail screen layout, four buttons and four
 * included layout bindings, plus static factories that inflate or bind it. The constructor stores
 * each handle and registers every included binding as a contained binding of this one. Every
 * inflate and bind variant ends in the library's inflateInternal or bind with the
 * activity_quality_worker_detail layout id, and the short forms use the default binding component.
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

/**
 * Abstract: a concrete subclass supplies the mapped views and child bindings through the
 * constructor.
 */
public abstract class ActivityQualityWorkerDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btDismissTask;

  @NonNull
  public final Button btReceiveTasks;

  @NonNull
  public final Button btSubmissionTask;

  @NonNull
  public final Button btUnableTask;

  /**
   * taskContent, taskExecutor, taskInfo and taskReport are bindings of included layouts, each with
   * its own views.
   */
  @NonNull
  public final NewViewShowTaskInfoBinding taskContent;

  @NonNull
  public final NewViewTaskExecutorBinding taskExecutor;

  @NonNull
  public final NewViewTaskInfoBinding taskInfo;

  @NonNull
  public final ViewTaskReportBinding taskReport;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the buttons are plain
   * views and are not observed.
   */
  protected ActivityQualityWorkerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDismissTask, Button btReceiveTasks, Button btSubmissionTask,
      Button btUnableTask, NewViewShowTaskInfoBinding taskContent,
      NewViewTaskExecutorBinding taskExecutor, NewViewTaskInfoBinding taskInfo,
      ViewTaskReportBinding taskReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDismissTask = btDismissTask;
    this.btReceiveTasks = btReceiveTasks;
    this.btSubmissionTask = btSubmissionTask;
    this.btUnableTask = btUnableTask;
    this.taskContent = taskContent;
    // Each included binding is registered right after it is stored, so its rebind requests are
    // routed through this parent.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskReport = taskReport;
    setContainedBinding(this.taskReport);
  }

  @NonNull
  public static ActivityQualityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQualityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_quality_worker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQualityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityQualityWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_quality_worker_detail, null, false, component);
  }

  @NonNull
  public static ActivityQualityWorkerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQualityWorkerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_quality_worker_detail for the cast to hold.
    return (ActivityQualityWorkerDetailBinding)bind(component, view, R.layout.activity_quality_worker_detail);
  }
}
