/*
 * Gives typed access to nine views of the activity_work_attendance layout: an image, several text
 * views and a RecyclerView. The layout is reached by inflating it or by binding an existing root
 * view. A subclass finds the views and hands them to the protected constructor, which stores each
 * one once. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.activity_work_attendance, so the result always matches that layout.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityWorkAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLbs;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPunch;

  /**
   * The parameters follow the field order, not the order of the slots in the bindings array, so a
   * subclass must pass each view in the position of its field.
   */
  protected ActivityWorkAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLbs, TextView nickName, RecyclerView recyclerView,
      TextView top, TextView tvGroup, TextView tvHint, TextView tvLocation, TextView tvName,
      TextView tvPunch) {
    // _localFieldCount tells the base how many observable slots to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLbs = ivLbs;
    this.nickName = nickName;
    this.recyclerView = recyclerView;
    this.top = top;
    this.tvGroup = tvGroup;
    this.tvHint = tvHint;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPunch = tvPunch;
  }

  @NonNull
  public static ActivityWorkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned root view.
    return ViewDataBinding.<ActivityWorkAttendanceBinding>inflateInternal(inflater, R.layout.activity_work_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters
    // until the caller adds it.
    return ViewDataBinding.<ActivityWorkAttendanceBinding>inflateInternal(inflater, R.layout.activity_work_attendance, null, false, component);
  }

  public static ActivityWorkAttendanceBinding bind(@NonNull View view) {
    // Binds with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_work_attendance layout, because
    // the base bind chooses the binding class by that layout id.
    return (ActivityWorkAttendanceBinding)bind(component, view, R.layout.activity_work_attendance);
  }
}
