/*
 * Exposes the six views of the item_patrol_task layout as final fields and provides static
 * factories that inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in inflateInternal with R.layout.item_patrol_task, and every bind overload ends in
 * the inherited bind with the same id, so the library picks the concrete subclass. Callers read
 * the fields after creation; they are set once and never reassigned.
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

public abstract class ItemPatrolTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPersonnel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located, in alphabetical order of their names, and _localFieldCount
   * gives how many observables the subclass tracks.
   */
  protected ItemPatrolTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvContent, TextView tvPersonnel, TextView tvStatus,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvContent = tvContent;
    this.tvPersonnel = tvPersonnel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolTaskBinding>inflateInternal(inflater, R.layout.item_patrol_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatrolTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result has no parent layout params.
    return ViewDataBinding.<ItemPatrolTaskBinding>inflateInternal(inflater, R.layout.item_patrol_task, null, false, component);
  }

  public static ItemPatrolTaskBinding bind(@NonNull View view) {
    // For a view already inflated from item_patrol_task, returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatrolTaskBinding)bind(component, view, R.layout.item_patrol_task);
  }
}
