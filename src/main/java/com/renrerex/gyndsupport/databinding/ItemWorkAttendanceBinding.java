/*
 * Declares the five TextViews of the item_work_attendance layout as public final fields and offers
 * static ways to obtain a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_work_attendance. Each bind overload ends in
 * ViewDataBinding.bind, which wraps a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass sets the fields once, through
 * the protected constructor, with the views it found.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemWorkAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView type;

  protected ItemWorkAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remark, TextView title, TextView tvAdd, TextView tvTime, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remark = remark;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvTime = tvTime;
    this.type = type;
  }

  @NonNull
  public static ItemWorkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated layout is added
    // as a child of root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkAttendanceBinding>inflateInternal(inflater, R.layout.item_work_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the views are attached nowhere and get no
    // layout params from a parent; the caller must add the returned root itself.
    return ViewDataBinding.<ItemWorkAttendanceBinding>inflateInternal(inflater, R.layout.item_work_attendance, null, false, component);
  }

  public static ItemWorkAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkAttendanceBinding)bind(component, view, R.layout.item_work_attendance);
  }
}
