/*
 * Exposes typed references to the eight views of the view_task_executor layout, among them an
 * EditText, an ImageView and three LinearLayouts, and provides the static factories that produce
 * such a binding. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.view_task_executor. The result is attached to a given parent or, in the overloads
 * without a parent, left detached. Binding wraps a view that already holds the layout. Overloads
 * without a component supply DataBindingUtil's default one, so every path ends in one of the two
 * deprecated overloads.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewTaskExecutorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llExecutor;

  @NonNull
  public final LinearLayout llExecutorName;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * A concrete subclass resolves the views and passes them in this fixed order; the fields are
   * final and set only here.
   */
  protected ViewTaskExecutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, ImageView ivArrow, LinearLayout llExecutor, LinearLayout llExecutorName,
      LinearLayout llRemark, TextView tvExecutor, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivArrow = ivArrow;
    this.llExecutor = llExecutor;
    this.llExecutorName = llExecutorName;
    this.llRemark = llRemark;
    this.tvExecutor = tvExecutor;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ViewTaskExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskExecutorBinding>inflateInternal(inflater, R.layout.view_task_executor, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskExecutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated with no parent and is not
    // attached.
    return ViewDataBinding.<ViewTaskExecutorBinding>inflateInternal(inflater, R.layout.view_task_executor, null, false, component);
  }

  public static ViewTaskExecutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskExecutorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskExecutorBinding)bind(component, view, R.layout.view_task_executor);
  }
}
