/*
 * Gives typed, non-null access to the views of the activity_cleaning_pending layout and to the
 * bindings of its included content and media sub-layouts. The static inflate and bind overloads
 * all end in the ViewDataBinding helpers with R.layout.activity_cleaning_pending, and use the
 * default binding component when the caller gives none. A concrete subclass locates the views and
 * passes them to the protected constructor, which stores them and links both nested bindings to
 * this one.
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

public abstract class ActivityCleaningPendingBinding extends ViewDataBinding {
  @NonNull
  public final Button btRevoke;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * This is the binding of an included layout, not a plain view, and the views inside that include
   * are reached through its own fields.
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
   * _localFieldCount goes straight to ViewDataBinding and has to equal the number of local fields
   * the subclass observes.
   */
  protected ActivityCleaningPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRevoke, ImageView imgIcon, LinearLayout llInfo,
      NewViewShowContentBinding taskContent, NewViewShowMediaBinding taskMedia, TextView tvCustomer,
      TextView tvDepartment, TextView tvMobile, TextView tvStatus, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRevoke = btRevoke;
    this.imgIcon = imgIcon;
    this.llInfo = llInfo;
    this.taskContent = taskContent;
    // Makes this binding the container of taskContent so its rebind requests go through this one;
    // taskMedia gets the same on the next lines.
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

  /**
   * Inflates with no parent and no attachment by delegating to the two-argument overload with the
   * default component.
   */
  @NonNull
  public static ActivityCleaningPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCleaningPendingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningPendingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns the new binding typed as ViewDataBinding, hence the cast to this
    // class.
    return (ActivityCleaningPendingBinding)inflateInternal(inflater, R.layout.activity_cleaning_pending, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCleaningPendingBinding)inflateInternal(inflater, R.layout.activity_cleaning_pending, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_cleaning_pending rather than inflating a new one.
   */
  @NonNull
  public static ActivityCleaningPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningPendingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCleaningPendingBinding)bind(bindingComponent, view, R.layout.activity_cleaning_pending);
  }
}
