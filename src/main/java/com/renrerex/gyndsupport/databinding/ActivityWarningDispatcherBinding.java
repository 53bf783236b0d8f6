/*
 * Gives typed access to the activity_warning_dispatcher layout: a commit button, a
 * ControllableScrollView and three bindings for included layouts. Each included binding is
 * registered as contained by this binding as soon as it is stored, so its rebinds are driven
 * through this one. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_warning_dispatcher. They supply DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.renrerex.gyndsupport.widget.ControllableScrollView;

public abstract class ActivityWarningDispatcherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ControllableScrollView scroll;

  @NonNull
  public final ViewTaskContentBinding taskContent;

  @NonNull
  public final ViewTaskExecutorBinding taskExecutor;

  @NonNull
  public final ViewTaskMediaBinding taskMedia;

  /**
   * Stores the arguments in parameter order. The subclass decides which slot feeds each one.
   */
  protected ActivityWarningDispatcherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, ControllableScrollView scroll,
      ViewTaskContentBinding taskContent, ViewTaskExecutorBinding taskExecutor,
      ViewTaskMediaBinding taskMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.scroll = scroll;
    this.taskContent = taskContent;
    // setContainedBinding makes this binding the child's container. A rebind the child requests is
    // then routed up to this binding instead of being scheduled by the child alone.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
  }

  @NonNull
  public static ActivityWarningDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningDispatcherBinding>inflateInternal(inflater, R.layout.activity_warning_dispatcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null parent and attachToRoot false, so the returned root view is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningDispatcherBinding>inflateInternal(inflater, R.layout.activity_warning_dispatcher, null, false, component);
  }

  public static ActivityWarningDispatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningDispatcherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_warning_dispatcher.
    return (ActivityWarningDispatcherBinding)bind(component, view, R.layout.activity_warning_dispatcher);
  }
}
