/*
 * Exposes the activity_cleaning_task_distributed layout only as four nested bindings for its
 * included sub-layouts: task info, shown task content, executor list and reason. The static
 * inflate and bind overloads end in the ViewDataBinding helpers with
 * R.layout.activity_cleaning_task_distributed, and default the binding component when none is
 * given. The protected constructor is called by a concrete subclass. It stores each nested binding
 * and registers this one as that binding's container.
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

public abstract class ActivityCleaningTaskDistributedBinding extends ViewDataBinding {
  /**
   * No plain views are exposed here; each field is the binding of an included layout.
   */
  @NonNull
  public final NewViewShowTaskInfoBinding taskContent;

  @NonNull
  public final NewViewTaskExecutorListBinding taskExecutor;

  @NonNull
  public final NewViewTaskInfoBinding taskInfo;

  @NonNull
  public final ViewTaskReasonBinding taskReason;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and must match the number of local fields the
   * subclass observes.
   */
  protected ActivityCleaningTaskDistributedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewViewShowTaskInfoBinding taskContent,
      NewViewTaskExecutorListBinding taskExecutor, NewViewTaskInfoBinding taskInfo,
      ViewTaskReasonBinding taskReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskContent = taskContent;
    // Each setContainedBinding call routes that child's rebind requests through this binding.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskReason = taskReason;
    setContainedBinding(this.taskReason);
  }

  /**
   * Inflates detached, with the default component, via the two-argument overload.
   */
  @NonNull
  public static ActivityCleaningTaskDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCleaningTaskDistributedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningTaskDistributedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns the binding built for this layout typed as ViewDataBinding, hence
    // the cast.
    return (ActivityCleaningTaskDistributedBinding)inflateInternal(inflater, R.layout.activity_cleaning_task_distributed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningTaskDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCleaningTaskDistributedBinding)inflateInternal(inflater, R.layout.activity_cleaning_task_distributed, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from activity_cleaning_task_distributed.
   */
  @NonNull
  public static ActivityCleaningTaskDistributedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningTaskDistributedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCleaningTaskDistributedBinding)bind(bindingComponent, view, R.layout.activity_cleaning_task_distributed);
  }
}
