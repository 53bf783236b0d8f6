/*
 * Typed access to the view_task_self layout, with a checkbox and a linear layout stored as final
 * fields that the constructor sets once from views found in the inflated tree. Every inflate or
 * bind overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. Each path therefore ends in inflateInternal or bind
 * with R.layout.view_task_self, and the result is cast to this type.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewTaskSelfBinding extends ViewDataBinding {
  /**
   * CheckBox with id cb_self, filled from slot 2 of the array the Impl's mapBindings call builds.
   */
  @NonNull
  public final CheckBox cbSelf;

  /**
   * LinearLayout with id ll_self, filled from slot 1 of that same array.
   */
  @NonNull
  public final LinearLayout llSelf;

  /**
   * Subclasses call this with views already located in the tree; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ViewTaskSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelf, LinearLayout llSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelf = cbSelf;
    this.llSelf = llSelf;
  }

  /**
   * When root is non-null and attachToRoot is false, LayoutInflater uses root only to build layout
   * params and leaves the view detached.
   */
  @NonNull
  public static ViewTaskSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskSelfBinding>inflateInternal(inflater, R.layout.view_task_self, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ViewTaskSelfBinding>inflateInternal(inflater, R.layout.view_task_self, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_task_self instead of inflating a new one.
   */
  public static ViewTaskSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskSelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskSelfBinding)bind(component, view, R.layout.view_task_self);
  }
}
