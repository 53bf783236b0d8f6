/*
 * Declares the views of an executor layout, a remark edit field and two containers, and static
 * factories that inflate or bind R.layout.new_view_task_executor. Each inflate variant without a
 * component argument forwards with DataBindingUtil.getDefaultComponent(). Each bind variant works
 * the same way. The concrete views arrive through the protected constructor, which stores them in
 * final public fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class NewViewTaskExecutorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llExecutorName;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * The local field count is handed to ViewDataBinding; the subclass passes 0 because nothing
   * observable is watched.
   */
  protected NewViewTaskExecutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, LinearLayout llExecutorName, LinearLayout llRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.llExecutorName = llExecutorName;
    this.llRemark = llRemark;
  }

  @NonNull
  public static NewViewTaskExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form; attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewTaskExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewViewTaskExecutorBinding>inflateInternal(inflater, R.layout.new_view_task_executor, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewTaskExecutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewTaskExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, giving a detached root view.
    return ViewDataBinding.<NewViewTaskExecutorBinding>inflateInternal(inflater, R.layout.new_view_task_executor, null, false, component);
  }

  public static NewViewTaskExecutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewTaskExecutorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast to NewViewTaskExecutorBinding holds only when the
    // view was inflated from new_view_task_executor.
    return (NewViewTaskExecutorBinding)bind(component, view, R.layout.new_view_task_executor);
  }
}
