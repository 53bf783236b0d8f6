/*
 * Gives typed access to the activity_transport_pending layout: a revoke button, an info
 * LinearLayout, six TextViews and four bindings of included layouts, all public final fields set
 * once in the protected constructor. Each included binding is passed to setContainedBinding right
 * after it is stored, which links it to this binding as its container. The static inflate and bind
 * factories follow the usual pattern: they fill in DataBindingUtil's default component and pass
 * the activity_transport_pending layout id to ViewDataBinding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityTransportPendingBinding extends ViewDataBinding {
  @NonNull
  public final Button btRevoke;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * This field and the next three are full binding objects, each with its own views and
   * pending-binding state, not single views.
   */
  @NonNull
  public final NewViewShowContentBinding taskContent;

  @NonNull
  public final NewViewShowMediaBinding taskMedia;

  @NonNull
  public final ViewTransportAddBinding taskTransport;

  @NonNull
  public final NewViewTransportNewShowBinding taskTransportNew;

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

  protected ActivityTransportPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRevoke, LinearLayout llInfo,
      NewViewShowContentBinding taskContent, NewViewShowMediaBinding taskMedia,
      ViewTransportAddBinding taskTransport, NewViewTransportNewShowBinding taskTransportNew,
      TextView tvCustomer, TextView tvDepartment, TextView tvMobile, TextView tvStatus,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRevoke = btRevoke;
    this.llInfo = llInfo;
    this.taskContent = taskContent;
    // Each child is linked right after it is assigned. This means all four are already tied to
    // this binding when the Impl's constructor later invalidates them.
    setContainedBinding(this.taskContent);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.taskTransport = taskTransport;
    setContainedBinding(this.taskTransport);
    this.taskTransportNew = taskTransportNew;
    setContainedBinding(this.taskTransportNew);
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTransportPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and returns the binding. With attachToRoot false, root only contributes
    // layout parameters.
    return ViewDataBinding.<ActivityTransportPendingBinding>inflateInternal(inflater, R.layout.activity_transport_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityTransportPendingBinding>inflateInternal(inflater, R.layout.activity_transport_pending, null, false, component);
  }

  public static ActivityTransportPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_transport_pending, and the looked-up binding is
    // cast to this type.
    return (ActivityTransportPendingBinding)bind(component, view, R.layout.activity_transport_pending);
  }
}
