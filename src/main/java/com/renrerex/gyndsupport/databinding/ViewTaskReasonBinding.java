/*
 * Exposes typed references to the six views of the view_task_reason layout: three TextViews, two
 * LinearLayouts and an ImageView. It also provides static factories that produce the binding.
 * inflate loads the layout through the library's inflateInternal, bind wraps a view that is
 * already inflated, and the overloads without a component fill in DataBindingUtil's default before
 * forwarding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewTaskReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views already found in the layout, and each goes unchanged into the final
   * field of the same name.
   */
  protected ViewTaskReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayer, LinearLayout llPlayer, LinearLayout llReason, TextView tvPlayer,
      TextView tvReason, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayer = ivPlayer;
    this.llPlayer = llPlayer;
    this.llReason = llReason;
    this.tvPlayer = tvPlayer;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTaskReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload without a parent below, and both name
    // R.layout.view_task_reason.
    return ViewDataBinding.<ViewTaskReasonBinding>inflateInternal(inflater, R.layout.view_task_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTaskReasonBinding>inflateInternal(inflater, R.layout.view_task_reason, null, false, component);
  }

  public static ViewTaskReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ViewTaskReasonBinding)bind(component, view, R.layout.view_task_reason);
  }
}
