/*
 * Exposes two views of the new_view_show_task_info_dispatch layout, a LinearLayout and a TextView,
 * as public final fields. Static inflate and bind methods yield a binding for that layout.
 * Inflation routes to ViewDataBinding.inflateInternal with
 * R.layout.new_view_show_task_info_dispatch. bind routes to ViewDataBinding.bind to wrap a view
 * that is already inflated. Variants without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass sets both fields once through the protected
 * constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class NewViewShowTaskInfoDispatchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDdFy;

  @NonNull
  public final TextView tvDdFyContent;

  /**
   * Takes the views in field-name order: llDdFy first, then tvDdFyContent.
   */
  protected NewViewShowTaskInfoDispatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDdFy, TextView tvDdFyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDdFy = llDdFy;
    this.tvDdFyContent = tvDdFyContent;
  }

  @NonNull
  public static NewViewShowTaskInfoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the result to root, false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewShowTaskInfoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewViewShowTaskInfoDispatchBinding>inflateInternal(inflater, R.layout.new_view_show_task_info_dispatch, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewShowTaskInfoDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewShowTaskInfoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the returned root view itself.
    return ViewDataBinding.<NewViewShowTaskInfoDispatchBinding>inflateInternal(inflater, R.layout.new_view_show_task_info_dispatch, null, false, component);
  }

  public static NewViewShowTaskInfoDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewShowTaskInfoDispatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this binding type.
    return (NewViewShowTaskInfoDispatchBinding)bind(component, view, R.layout.new_view_show_task_info_dispatch);
  }
}
