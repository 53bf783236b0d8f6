/*
 * Holds typed references to the repair transfer-order layout: a distribute button plus the
 * included repair-info and task-executor bindings, all set once by the constructor. The static
 * inflate and bind methods pass the layout resource to the data binding library, which creates the
 * concrete subclass. Overloads without a component use the library's default component.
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

public abstract class ActivityTransferOrderRepairBinding extends ViewDataBinding {
  @NonNull
  public final Button btDistribute;

  @NonNull
  public final ViewRepairInfoBinding repairInfo;

  @NonNull
  public final ViewTaskExecutorBinding taskExecutor;

  protected ActivityTransferOrderRepairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDistribute, ViewRepairInfoBinding repairInfo,
      ViewTaskExecutorBinding taskExecutor) {
    // _localFieldCount tells the base class how many observed fields the subclass will report
    // changes for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDistribute = btDistribute;
    this.repairInfo = repairInfo;
    // Registering the include as contained ties its rebinds to this binding, so they run when this
    // one executes.
    setContainedBinding(this.repairInfo);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
  }

  @NonNull
  public static ActivityTransferOrderRepairBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityTransferOrderRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and handed through unchanged to inflateInternal.
    return ViewDataBinding.<ActivityTransferOrderRepairBinding>inflateInternal(inflater, R.layout.activity_transfer_order_repair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferOrderRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferOrderRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated tree unattached, with no parent used for
    // its layout params.
    return ViewDataBinding.<ActivityTransferOrderRepairBinding>inflateInternal(inflater, R.layout.activity_transfer_order_repair, null, false, component);
  }

  @NonNull
  public static ActivityTransferOrderRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferOrderRepairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the library returns a general binding that is cast
    // here.
    return (ActivityTransferOrderRepairBinding)bind(component, view, R.layout.activity_transfer_order_repair);
  }
}
