/*
 * Holds typed references to the views of the activity_escort_send_task layout and offers static
 * ways to build or attach such a binding. The inflate overloads pass that layout id to
 * inflateInternal, and the bind overloads wrap a view that already exists; every overload without
 * a component falls back to DataBindingUtil's default component. The concrete subclass fills the
 * eleven final view fields once, in this constructor, so they never change afterwards.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityEscortSendTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final EditText price;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXzfw;

  @NonNull
  public final TextView tvXzhg;

  /**
   * The subclass supplies every view already found and cast, and the arguments are matched to
   * fields by position; two views of the same type swapped in the call would land in the wrong
   * fields with no error.
   */
  protected ActivityEscortSendTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etRemark, ImageView ivArrow2, ImageView ivArrow3,
      ImageView ivArrow4, LinearLayout llRemark, EditText price, NestedScrollView scroll,
      TextView tvTime, TextView tvXzfw, TextView tvXzhg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etRemark = etRemark;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.llRemark = llRemark;
    this.price = price;
    this.scroll = scroll;
    this.tvTime = tvTime;
    this.tvXzfw = tvXzfw;
    this.tvXzhg = tvXzhg;
  }

  /**
   * With attachToRoot true the new layout is added to root as a child; root only supplies layout
   * parameters when it is false.
   */
  @NonNull
  public static ActivityEscortSendTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the parentless twin below, so the layout id lives in
   * exactly these two places.
   */
  @NonNull
  @Deprecated
  public static ActivityEscortSendTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEscortSendTaskBinding>inflateInternal(inflater, R.layout.activity_escort_send_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ActivityEscortSendTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortSendTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEscortSendTaskBinding>inflateInternal(inflater, R.layout.activity_escort_send_task, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere instead of inflating a new one.
   */
  public static ActivityEscortSendTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEscortSendTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding built for this layout; the cast then
    // narrows it to this type.
    return (ActivityEscortSendTaskBinding)bind(component, view, R.layout.activity_escort_send_task);
  }
}
