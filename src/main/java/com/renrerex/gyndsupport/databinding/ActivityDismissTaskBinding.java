/*
 * Gives typed access to the views of the activity_dismiss_task layout, including the binding of an
 * included task-content layout, and offers static factories that inflate that layout or attach to
 * an already inflated view. Overloads without a component argument pass the default binding
 * component on to the component-taking overloads. Those overloads hand the layout id to the
 * ViewDataBinding base class, which creates the concrete binding.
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

public abstract class ActivityDismissTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ControllableScrollView scroll;

  @NonNull
  public final ViewTaskContentBinding taskContent;

  protected ActivityDismissTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, ControllableScrollView scroll, ViewTaskContentBinding taskContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.scroll = scroll;
    this.taskContent = taskContent;
    // Registers the included binding as contained in this one so its rebinds are coordinated here;
    // the field is assigned first because this call reads it.
    setContainedBinding(this.taskContent);
  }

  @NonNull
  public static ActivityDismissTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDismissTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityDismissTaskBinding>inflateInternal(inflater, R.layout.activity_dismiss_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDismissTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDismissTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDismissTaskBinding>inflateInternal(inflater, R.layout.activity_dismiss_task, null, false, component);
  }

  public static ActivityDismissTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDismissTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_dismiss_task, since bind resolves the
    // binding class from that layout id.
    return (ActivityDismissTaskBinding)bind(component, view, R.layout.activity_dismiss_task);
  }
}
