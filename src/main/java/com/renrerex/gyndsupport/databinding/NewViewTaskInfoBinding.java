/*
 * Declares the six text views of a task info layout, three AppCompatTextView and three TextView,
 * together with static factories for R.layout.new_view_task_info. Inflating with or without a
 * parent ends in ViewDataBinding.inflateInternal, and binding an existing view ends in the
 * library's bind. Each short form fills in DataBindingUtil.getDefaultComponent(). A subclass hands
 * in the six views through the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class NewViewTaskInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvExecutor;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are stored in the order given; a subclass must pass each view in its matching
   * position, since several share a type and a wrong order would still compile.
   */
  protected NewViewTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDepartment, AppCompatTextView tvExecutor, AppCompatTextView tvMobile,
      TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDepartment = tvDepartment;
    this.tvExecutor = tvExecutor;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewViewTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the new view to root; false leaves it detached while still using
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewViewTaskInfoBinding>inflateInternal(inflater, R.layout.new_view_task_info, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is created detached.
    return ViewDataBinding.<NewViewTaskInfoBinding>inflateInternal(inflater, R.layout.new_view_task_info, null, false, component);
  }

  public static NewViewTaskInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewTaskInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from new_view_task_info, because the result is cast to
    // NewViewTaskInfoBinding.
    return (NewViewTaskInfoBinding)bind(component, view, R.layout.new_view_task_info);
  }
}
