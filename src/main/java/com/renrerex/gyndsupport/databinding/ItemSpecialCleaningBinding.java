/*
 * Exposes the six TextViews of the item_special_cleaning layout as public fields and offers static
 * factories for a binding. inflate builds a new tree from that layout, and bind wraps a view
 * already inflated from it. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one.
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

public abstract class ItemSpecialCleaningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPersonnel;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Views are taken in this order (personnel, project, status, time, title, type), which
   * subclasses must follow.
   */
  protected ItemSpecialCleaningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPersonnel, TextView tvProject, TextView tvStatus, TextView tvTime,
      TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPersonnel = tvPersonnel;
    this.tvProject = tvProject;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemSpecialCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the other arguments pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemSpecialCleaningBinding>inflateInternal(inflater, R.layout.item_special_cleaning, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ItemSpecialCleaningBinding>inflateInternal(inflater, R.layout.item_special_cleaning, null, false, component);
  }

  public static ItemSpecialCleaningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialCleaningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_special_cleaning.
    return (ItemSpecialCleaningBinding)bind(component, view, R.layout.item_special_cleaning);
  }
}
