/*
 * Typed view holder for the activity_warning_pending layout. Its public final fields expose a
 * revoke button, an icon, an info layout and several text views. The content and media sections
 * are held as nested bindings: NewViewShowContentBinding and NewViewShowMediaBinding. The static
 * inflate and bind factories all resolve to the library's inflateInternal or bind with this layout
 * id, and the library builds the concrete subclass that fills these fields. The no-component
 * overloads use DataBindingUtil's default component.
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
 * The concrete subclass comes from the library. Each field is assigned once in the constructor.
 */
public abstract class ActivityWarningPendingBinding extends ViewDataBinding {
  @NonNull
  public final Button btRevoke;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llInfo;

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

  protected ActivityWarningPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRevoke, ImageView imgIcon, LinearLayout llInfo,
      NewViewShowContentBinding taskContent, NewViewShowMediaBinding taskMedia,
      TextView tvCustomer, TextView tvDepartment, TextView tvMobile, TextView tvStatus,
      TextView tvTime, TextView tvTitle) {
    // _localFieldCount sets how many observed slots the base class reserves for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRevoke = btRevoke;
    this.imgIcon = imgIcon;
    this.llInfo = llInfo;
    this.taskContent = taskContent;
    // Registers this binding as container of the content section, so that section's rebind
    // requests are forwarded here.
    setContainedBinding(this.taskContent);
    this.taskMedia = taskMedia;
    // The same registration for the media section. It must follow the field assignment it reads.
    setContainedBinding(this.taskMedia);
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, a non-null root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityWarningPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningPendingBinding>inflateInternal(inflater, R.layout.activity_warning_pending, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root, so the layout_ attributes on the layout's root element are ignored
   * until it is attached.
   */
  @NonNull
  public static ActivityWarningPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningPendingBinding>inflateInternal(inflater, R.layout.activity_warning_pending, null, false, component);
  }

  /**
   * Wraps a view that must already be the root of activity_warning_pending.
   */
  public static ActivityWarningPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (ActivityWarningPendingBinding)bind(component, view, R.layout.activity_warning_pending);
  }
}
