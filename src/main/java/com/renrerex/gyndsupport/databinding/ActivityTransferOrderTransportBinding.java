/*
 * Holds typed references to the transport transfer-order layout: a distribute button, the root
 * scroll view exposed as scroll, and three includes for task executor, new transport and transport
 * details. The constructor stores each of them once and registers the three includes as contained,
 * so their rebinds follow this binding. The static inflate and bind methods pass the layout
 * resource to the data binding library. Overloads without a component supply the library's default
 * component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ControllableScrollView;

public abstract class ActivityTransferOrderTransportBinding extends ViewDataBinding {
  @NonNull
  public final Button btDistribute;

  /**
   * ControllableScrollView is the layout's root view; it is exposed here so callers can work with
   * it directly.
   */
  @NonNull
  public final ControllableScrollView scroll;

  @NonNull
  public final ViewTaskExecutorBinding taskExecutor;

  @NonNull
  public final ViewTransportNewBinding taskTransportNew;

  @NonNull
  public final ViewTransportAddBinding transportInfo;

  protected ActivityTransferOrderTransportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDistribute, ControllableScrollView scroll,
      ViewTaskExecutorBinding taskExecutor, ViewTransportNewBinding taskTransportNew,
      ViewTransportAddBinding transportInfo) {
    // _localFieldCount tells the base class how many observed fields the subclass reports changes
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDistribute = btDistribute;
    this.scroll = scroll;
    this.taskExecutor = taskExecutor;
    // Each include is marked as contained right after it is stored, so it defers its rebinds to
    // this binding.
    setContainedBinding(this.taskExecutor);
    this.taskTransportNew = taskTransportNew;
    setContainedBinding(this.taskTransportNew);
    this.transportInfo = transportInfo;
    setContainedBinding(this.transportInfo);
  }

  @NonNull
  public static ActivityTransferOrderTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; a null root means nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferOrderTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object-typed component is passed through unchanged to inflateInternal.
    return ViewDataBinding.<ActivityTransferOrderTransportBinding>inflateInternal(inflater, R.layout.activity_transfer_order_transport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferOrderTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferOrderTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree unattached.
    return ViewDataBinding.<ActivityTransferOrderTransportBinding>inflateInternal(inflater, R.layout.activity_transfer_order_transport, null, false, component);
  }

  @NonNull
  public static ActivityTransferOrderTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferOrderTransportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the library's general binding is cast to this type.
    return (ActivityTransferOrderTransportBinding)bind(component, view, R.layout.activity_transfer_order_transport);
  }
}
