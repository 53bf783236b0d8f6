/*
 * Gives typed access to the activity_grab_sheet_detail layout: two included bindings, taskContent
 * of type ViewGrabVideoBinding and taskInfo of type ViewTaskInfoBinding, plus the tvGrab TextView.
 * The protected constructor registers both includes as child bindings. The static factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_grab_sheet_detail, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class ActivityGrabSheetDetailBinding extends ViewDataBinding {
  /**
   * An included binding; the views inside it are reached through this object rather than through
   * direct fields.
   */
  @NonNull
  public final ViewGrabVideoBinding taskContent;

  @NonNull
  public final ViewTaskInfoBinding taskInfo;

  @NonNull
  public final TextView tvGrab;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks.
   */
  protected ActivityGrabSheetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewGrabVideoBinding taskContent, ViewTaskInfoBinding taskInfo,
      TextView tvGrab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskContent = taskContent;
    // Each include is linked right after it is assigned, so its rebind requests go through this
    // binding.
    setContainedBinding(this.taskContent);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.tvGrab = tvGrab;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityGrabSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGrabSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrabSheetDetailBinding>inflateInternal(inflater, R.layout.activity_grab_sheet_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityGrabSheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGrabSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrabSheetDetailBinding>inflateInternal(inflater, R.layout.activity_grab_sheet_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_grab_sheet_detail layout, since the lookup
   * is keyed on that layout id.
   */
  public static ActivityGrabSheetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGrabSheetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGrabSheetDetailBinding)bind(component, view, R.layout.activity_grab_sheet_detail);
  }
}
