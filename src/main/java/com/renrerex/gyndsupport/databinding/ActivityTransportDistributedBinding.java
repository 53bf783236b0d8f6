/*
 * Declares the typed view fields of the transport distributed screen, together with the static
 * entry points that inflate or bind the activity_transport_distributed layout into a binding of
 * this type. The protected constructor receives six nested include bindings and eight plain views
 * from a subclass. It stores each of them and registers every include as a contained binding of
 * this one. Overloads without a component fill in the default binding component and delegate to
 * the deprecated overloads that take one.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityTransportDistributedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final NewViewShowContentBinding taskContent;

  @NonNull
  public final NewViewTaskExecutorListBinding taskExecutor;

  @NonNull
  public final NewViewShowMediaBinding taskMedia;

  @NonNull
  public final ViewTaskReasonBinding taskReason;

  @NonNull
  public final NewViewTransportNewShowBinding taskTransportNew;

  @NonNull
  public final NewViewTransportShowBinding transportInfo;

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
   * _localFieldCount is the number of observed local fields; the implementation passes six, one
   * for each include received here.
   */
  protected ActivityTransportDistributedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, LinearLayout llInfo,
      NewViewShowContentBinding taskContent, NewViewTaskExecutorListBinding taskExecutor,
      NewViewShowMediaBinding taskMedia, ViewTaskReasonBinding taskReason,
      NewViewTransportNewShowBinding taskTransportNew, NewViewTransportShowBinding transportInfo,
      TextView tvCustomer, TextView tvDepartment, TextView tvMobile, TextView tvStatus,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.llInfo = llInfo;
    this.taskContent = taskContent;
    // Each include is registered as contained right after assignment, so it is linked to this
    // parent binding; the TextView and ImageView fields need no registration.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.taskReason = taskReason;
    setContainedBinding(this.taskReason);
    this.taskTransportNew = taskTransportNew;
    setContainedBinding(this.taskTransportNew);
    this.transportInfo = transportInfo;
    setContainedBinding(this.transportInfo);
    this.tvCustomer = tvCustomer;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTransportDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the inflateInternal call with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransportDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new view is added to root. The binding
    // returned is for the layout's root in either case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_transport_distributed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransportDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root gets no parent layout params and stays detached until
    // the caller adds it.
    return ViewDataBinding.<ActivityTransportDistributedBinding>inflateInternal(inflater, R.layout.activity_transport_distributed, null, false, component);
  }

  public static ActivityTransportDistributedBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportDistributedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view whose layout is activity_transport_distributed.
    return (ActivityTransportDistributedBinding)bind(component, view, R.layout.activity_transport_distributed);
  }
}
