/*
 * Gives typed access to the distribute button and to the bindings of two included layouts in
 * activity_transfer_order2_transport, transportInfo and taskTransportNew. Both children are
 * registered as contained bindings in the constructor. Every static factory inflates or binds this
 * one layout id through the data binding library.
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

public abstract class ActivityTransferOrder2TransportBinding extends ViewDataBinding {
  @NonNull
  public final Button btDistribute;

  @NonNull
  public final NewViewTransportNewShowBinding taskTransportNew;

  @NonNull
  public final NewViewTransportShowBinding transportInfo;

  protected ActivityTransferOrder2TransportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDistribute, NewViewTransportNewShowBinding taskTransportNew,
      NewViewTransportShowBinding transportInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDistribute = btDistribute;
    this.taskTransportNew = taskTransportNew;
    // Registering each included binding as contained means its rebinds are run by this binding's
    // executeBindings rather than independently. Each registration uses the field just assigned,
    // so the assignment has to come first.
    setContainedBinding(this.taskTransportNew);
    this.transportInfo = transportInfo;
    setContainedBinding(this.transportInfo);
  }

  @NonNull
  public static ActivityTransferOrder2TransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component. When attachToRoot is false,
    // attaching the view is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferOrder2TransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferOrder2TransportBinding>inflateInternal(inflater, R.layout.activity_transfer_order2_transport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferOrder2TransportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the caller must attach
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferOrder2TransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferOrder2TransportBinding>inflateInternal(inflater, R.layout.activity_transfer_order2_transport, null, false, component);
  }

  /**
   * Reuses a view already inflated from activity_transfer_order2_transport; no new views are
   * created.
   */
  public static ActivityTransferOrder2TransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferOrder2TransportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransferOrder2TransportBinding)bind(component, view, R.layout.activity_transfer_order2_transport);
  }
}
