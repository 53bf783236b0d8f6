/*
 * Holds typed references to the views of the activity_warning_worker_detail layout: four buttons
 * and four bindings for included sub-layouts. The inflate overloads create an instance by
 * inflating that layout, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component argument use DataBindingUtil's default component. The protected
 * constructor is called by a subclass that maps the inflated views into these fields.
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

public abstract class ActivityWarningWorkerDetailBinding extends ViewDataBinding {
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

  /**
   * Assigns each argument to its final field once; _localFieldCount goes to the base class, which
   * uses it to size per-field listener slots.
   */
  protected ActivityWarningWorkerDetailBinding(Object _bindingComponent, View _root,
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
    // Marking the included binding as contained makes this binding its parent, so rebinds the
    // child requests are routed here; each call follows its field assignment so the registered
    // object is the stored one.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskReport = taskReport;
    setContainedBinding(this.taskReport);
  }

  @NonNull
  public static ActivityWarningWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, keeping callers free of the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_warning_worker_detail into root, attaching only when attachToRoot
    // is true, and returns the binding for the new tree; root may be null.
    return ViewDataBinding.<ActivityWarningWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_warning_worker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back detached and the caller must attach its
    // root view, for example through setContentView.
    return ViewDataBinding.<ActivityWarningWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_warning_worker_detail, null, false, component);
  }

  public static ActivityWarningWorkerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningWorkerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // activity_warning_worker_detail; the cast holds only for views from that layout.
    return (ActivityWarningWorkerDetailBinding)bind(component, view, R.layout.activity_warning_worker_detail);
  }
}
