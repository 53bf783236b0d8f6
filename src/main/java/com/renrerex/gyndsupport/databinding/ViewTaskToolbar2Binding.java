/*
 * Typed access to the view_task_toolbar2 layout, which exposes no id'd views, so the class holds
 * no fields beyond what ViewDataBinding keeps. Its inflate and bind overloads either fetch
 * DataBindingUtil.getDefaultComponent() or take a component argument. All of them end in
 * inflateInternal or bind with R.layout.view_task_toolbar2, and the result is cast to this type.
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

public abstract class ViewTaskToolbar2Binding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected ViewTaskToolbar2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root with attachToRoot false supplies layout params without adding the view to
   * root.
   */
  @NonNull
  public static ViewTaskToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_task_toolbar2 and returns the binding created for it.
    return ViewDataBinding.<ViewTaskToolbar2Binding>inflateInternal(inflater, R.layout.view_task_toolbar2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view has no container layout params.
    return ViewDataBinding.<ViewTaskToolbar2Binding>inflateInternal(inflater, R.layout.view_task_toolbar2, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewTaskToolbar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskToolbar2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskToolbar2Binding)bind(component, view, R.layout.view_task_toolbar2);
  }
}
