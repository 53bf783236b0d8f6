/*
 * Serves as the base binding type for the view_show_task_info layout and exposes no child views,
 * only the root. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_show_task_info. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated form that takes one.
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

public abstract class ViewShowTaskInfoBinding extends ViewDataBinding {
  protected ViewShowTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewShowTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShowTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_show_task_info under root. It attaches the result
    // only when attachToRoot is true, and either way it returns the binding for the new views.
    return ViewDataBinding.<ViewShowTaskInfoBinding>inflateInternal(inflater, R.layout.view_show_task_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShowTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShowTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and has no
    // parent to supply its layout params.
    return ViewDataBinding.<ViewShowTaskInfoBinding>inflateInternal(inflater, R.layout.view_show_task_info, null, false, component);
  }

  public static ViewShowTaskInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShowTaskInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.view_show_task_info.
    return (ViewShowTaskInfoBinding)bind(component, view, R.layout.view_show_task_info);
  }
}
