/*
 * Exposes typed references to the five views of the view_task_evaluate layout, including a
 * RatingBar and an EditText. Static factories either inflate the layout or wrap a view that
 * already holds it. The overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads, and only those reach the library, naming R.layout.view_task_evaluate. The
 * protected constructor stores views handed in by a concrete subclass in final fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewTaskEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTaskDetail;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final RatingBar score;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  /**
   * Each parameter is assigned straight to the field of the same name, so a subclass must pass the
   * views in exactly this order.
   */
  protected ViewTaskEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTaskDetail, LinearLayout llEvaluate, RatingBar score, TextView tvSize,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTaskDetail = etTaskDetail;
    this.llEvaluate = llEvaluate;
    this.score = score;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ViewTaskEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ViewTaskEvaluateBinding>inflateInternal(inflater, R.layout.view_task_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTaskEvaluateBinding>inflateInternal(inflater, R.layout.view_task_evaluate, null, false, component);
  }

  public static ViewTaskEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskEvaluateBinding)bind(component, view, R.layout.view_task_evaluate);
  }
}
