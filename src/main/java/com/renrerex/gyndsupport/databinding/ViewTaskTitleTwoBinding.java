/*
 * Typed access to the view_task_title_two layout, exposing its tv_title TextView as a final field
 * set once in the constructor. The static inflate and bind overloads that take no component look
 * up DataBindingUtil.getDefaultComponent() and forward to the ones that do. Every path ends in
 * inflateInternal or bind with R.layout.view_task_title_two, followed by a cast to this type.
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

public abstract class ViewTaskTitleTwoBinding extends ViewDataBinding {
  /**
   * TextView with id tv_title, filled from slot 1 of the binding array.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the TextView the subclass located; _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected ViewTaskTitleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * When root is given and attachToRoot is false, LayoutInflater uses root only to build layout
   * params and leaves the view detached.
   */
  @NonNull
  public static ViewTaskTitleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskTitleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskTitleTwoBinding>inflateInternal(inflater, R.layout.view_task_title_two, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskTitleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskTitleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is built without container layout params.
    return ViewDataBinding.<ViewTaskTitleTwoBinding>inflateInternal(inflater, R.layout.view_task_title_two, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewTaskTitleTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskTitleTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskTitleTwoBinding)bind(component, view, R.layout.view_task_title_two);
  }
}
