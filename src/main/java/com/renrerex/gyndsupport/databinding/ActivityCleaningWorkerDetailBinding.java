/*
 * Declares typed handles for the activity_cleaning_worker_detail layout: four action buttons and
 * four nested bindings for included layouts, each registered as contained in the constructor. The
 * inflate and bind overloads fill in the default binding component and pass this layout's resource
 * id to ViewDataBinding, which creates the concrete binding that calls this constructor.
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

public abstract class ActivityCleaningWorkerDetailBinding extends ViewDataBinding {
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

  /**
   * Typed as NewViewTaskExecutorBinding, not the ViewTaskExecutorBinding of the pending-task
   * layout, so code shared between the two screens cannot treat these fields as one type.
   */
  @NonNull
  public final NewViewTaskExecutorBinding taskExecutor;

  @NonNull
  public final NewViewTaskInfoBinding taskInfo;

  @NonNull
  public final ViewTaskReportBinding taskReport;

  protected ActivityCleaningWorkerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDismissTask, Button btReceiveTasks, Button btSubmissionTask,
      Button btUnableTask, NewViewShowTaskInfoBinding taskContent, NewViewTaskExecutorBinding taskExecutor,
      NewViewTaskInfoBinding taskInfo, ViewTaskReportBinding taskReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDismissTask = btDismissTask;
    this.btReceiveTasks = btReceiveTasks;
    this.btSubmissionTask = btSubmissionTask;
    this.btUnableTask = btUnableTask;
    this.taskContent = taskContent;
    // Each nested binding is registered as contained right after it is stored, so its rebind
    // requests pass through this binding and it refreshes in the parent's pass.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskReport = taskReport;
    setContainedBinding(this.taskReport);
  }

  @NonNull
  public static ActivityCleaningWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ActivityCleaningWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_cleaning_worker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleaningWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view stays detached until the caller places it.
    return ViewDataBinding.<ActivityCleaningWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_cleaning_worker_detail, null, false, component);
  }

  public static ActivityCleaningWorkerDetailBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningWorkerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_cleaning_worker_detail, since the
    // layout id selects which binding implementation is created.
    return (ActivityCleaningWorkerDetailBinding)bind(component, view, R.layout.activity_cleaning_worker_detail);
  }
}
