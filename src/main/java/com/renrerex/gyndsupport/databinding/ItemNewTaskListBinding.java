/*
 * Gives typed access to the item_new_task_list layout, exposing one image view and seven text
 * views, among them ffwp, sddd and sjdd, as final fields. Rows come from the inflate overloads,
 * which build the tree from the layout, or from the bind overloads, which wrap a view already
 * inflated from it. Short overloads insert DataBindingUtil's default component and delegate. Only
 * the long ones call the library, which builds the concrete subclass that looks up the views and
 * hands them to the protected constructor.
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

import com.renrerex.gyndsupport.R;

public abstract class ItemNewTaskListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ffwp;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView sddd;

  @NonNull
  public final TextView sjdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order and place one ImageView among TextViews, so the
   * concrete subclass must cast each binding slot to the type at its position; for example, slot 8
   * is passed second as img.
   */
  protected ItemNewTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ffwp, ImageView img, TextView sddd, TextView sjdd, TextView tvName,
      TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ffwp = ffwp;
    this.img = img;
    this.sddd = sddd;
    this.sjdd = sjdd;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNewTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewTaskListBinding>inflateInternal(inflater, R.layout.item_new_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is set, since root is null and attachToRoot is false.
    return ViewDataBinding.<ItemNewTaskListBinding>inflateInternal(inflater, R.layout.item_new_task_list, null, false, component);
  }

  public static ItemNewTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewTaskListBinding)bind(component, view, R.layout.item_new_task_list);
  }
}
