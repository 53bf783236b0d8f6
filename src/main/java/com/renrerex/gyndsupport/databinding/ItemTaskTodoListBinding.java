/*
 * Gives typed access to the tvOrderTime, tvOverTime and tvTitle views of the item_task_todo_list
 * layout and creates bindings for it. Both inflate paths funnel into inflateInternal with
 * item_task_todo_list, and both bind paths funnel into ViewDataBinding.bind. The short forms fill
 * in DataBindingUtil's default component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemTaskTodoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views are stored once here, and subclasses must pass them in this order:
   * tvOrderTime, tvOverTime, tvTitle.
   */
  protected ItemTaskTodoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderTime, TextView tvOverTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderTime = tvOrderTime;
    this.tvOverTime = tvOverTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTaskTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent or only takes
    // its layout parameters.
    return ViewDataBinding.<ItemTaskTodoListBinding>inflateInternal(inflater, R.layout.item_task_todo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskTodoListBinding>inflateInternal(inflater, R.layout.item_task_todo_list, null, false, component);
  }

  public static ItemTaskTodoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskTodoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_task_todo_list.
    return (ItemTaskTodoListBinding)bind(component, view, R.layout.item_task_todo_list);
  }
}
