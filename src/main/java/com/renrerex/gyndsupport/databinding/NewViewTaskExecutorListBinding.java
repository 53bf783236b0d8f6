/*
 * Declares the two views of an executor list layout, a LinearLayout and a RecyclerView, and the
 * static ways to get a binding for R.layout.new_view_task_executor_list. The two-argument and
 * three-argument inflate forms pass DataBindingUtil.getDefaultComponent() into component-taking
 * forms, and all of them end in ViewDataBinding.inflateInternal. Both bind forms end in the
 * library's bind with the same layout id.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class NewViewTaskExecutorListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExecutor;

  /**
   * The list view found by id; callers attach an adapter and layout manager to it, since the
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recycleView;

  protected NewViewTaskExecutorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llExecutor, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExecutor = llExecutor;
    this.recycleView = recycleView;
  }

  @NonNull
  public static NewViewTaskExecutorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the inflated view to root; false only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewTaskExecutorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewViewTaskExecutorListBinding>inflateInternal(inflater, R.layout.new_view_task_executor_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewTaskExecutorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewTaskExecutorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view must be added to a hierarchy by the caller.
    return ViewDataBinding.<NewViewTaskExecutorListBinding>inflateInternal(inflater, R.layout.new_view_task_executor_list, null, false, component);
  }

  public static NewViewTaskExecutorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewTaskExecutorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from new_view_task_executor_list; the returned object is cast to
    // this type.
    return (NewViewTaskExecutorListBinding)bind(component, view, R.layout.new_view_task_executor_list);
  }
}
