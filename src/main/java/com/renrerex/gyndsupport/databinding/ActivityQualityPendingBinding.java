/*
 * Declares typed handles for the views of the quality-pending screen layout and static factories
 * that inflate or bind it. The constructor stores each view and registers the two included layout
 * bindings as contained bindings. Every inflate and bind variant ends in the library's
 * inflateInternal or bind with the activity_quality_pending layout id, and the short forms pass
 * the default binding component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

/**
 * Abstract: a concrete subclass maps the layout's views into slots and passes them to this
 * constructor.
 */
public abstract class ActivityQualityPendingBinding extends ViewDataBinding {
  @NonNull
  public final Button btRevoke;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Binding of an included layout rather than a plain view, so its own views are reached through
   * this object.
   */
  @NonNull
  public final NewViewShowContentBinding taskContent;

  @NonNull
  public final NewViewShowMediaBinding taskMedia;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityQualityPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRevoke, ImageView imgIcon, LinearLayout llInfo, NewViewShowContentBinding taskContent,
      NewViewShowMediaBinding taskMedia, TextView tvCustomer, TextView tvDepartment,
      TextView tvMobile, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRevoke = btRevoke;
    this.imgIcon = imgIcon;
    this.llInfo = llInfo;
    this.taskContent = taskContent;
    // Registers the child with this binding as its container, so the child's rebind requests are
    // routed through this parent.
    setContainedBinding(this.taskContent);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityQualityPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQualityPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityPendingBinding>inflateInternal(inflater, R.layout.activity_quality_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQualityPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the view itself.
    return ViewDataBinding.<ActivityQualityPendingBinding>inflateInternal(inflater, R.layout.activity_quality_pending, null, false, component);
  }

  @NonNull
  public static ActivityQualityPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQualityPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_quality_pending for the cast to this type to hold.
    return (ActivityQualityPendingBinding)bind(component, view, R.layout.activity_quality_pending);
  }
}
