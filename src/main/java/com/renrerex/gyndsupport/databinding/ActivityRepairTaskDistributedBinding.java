/*
 * Declares the distributed repair task screen as five included layouts, each held as its own typed
 * binding, together with the factories that inflate activity_repair_task_distributed or attach to
 * a view from it. There are no plain view fields, so every field is a child binding that the
 * constructor registers with setContainedBinding. The inflate overloads converge on
 * inflateInternal and the bind overloads on ViewDataBinding.bind, both keyed by the same layout
 * ID.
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

public abstract class ActivityRepairTaskDistributedBinding extends ViewDataBinding {
  @NonNull
  public final NewViewRepairInfoBinding repairInfo;

  /**
   * On this screen taskContent is a NewViewShowTaskInfoBinding, while the field of the same name
   * on the pending screen is a NewViewShowContentBinding.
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
   * The implementation passes 5 as _localFieldCount, one observed field per include; the arguments
   * must arrive in this parameter order.
   */
  protected ActivityRepairTaskDistributedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewViewRepairInfoBinding repairInfo,
      NewViewShowTaskInfoBinding taskContent, NewViewTaskExecutorListBinding taskExecutor,
      NewViewTaskInfoBinding taskInfo, ViewTaskReasonBinding taskReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.repairInfo = repairInfo;
    // Each include is linked to this parent right after it is assigned, in field order.
    setContainedBinding(this.repairInfo);
    this.taskContent = taskContent;
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskReason = taskReason;
    setContainedBinding(this.taskReason);
  }

  @NonNull
  public static ActivityRepairTaskDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; root only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairTaskDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that takes the component as a plain Object; the non-deprecated overloads
    // fill it with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityRepairTaskDistributedBinding>inflateInternal(inflater, R.layout.activity_repair_task_distributed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairTaskDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairTaskDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ActivityRepairTaskDistributedBinding>inflateInternal(inflater, R.layout.activity_repair_task_distributed, null, false, component);
  }

  public static ActivityRepairTaskDistributedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairTaskDistributedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_repair_task_distributed for the binding that this layout
    // ID produces to match the cast.
    return (ActivityRepairTaskDistributedBinding)bind(component, view, R.layout.activity_repair_task_distributed);
  }
}
