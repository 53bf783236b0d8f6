/*
 * Gives typed access to the distribute button and to the included ViewTaskExecutorBinding in
 * activity_transfer_order_other, with static factories that inflate the layout or attach to an
 * existing view. The included binding is registered as a child in the constructor, so its rebinds
 * run through this binding.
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

public abstract class ActivityTransferOrderOtherBinding extends ViewDataBinding {
  @NonNull
  public final Button btDistribute;

  @NonNull
  public final ViewTaskExecutorBinding taskExecutor;

  /**
   * Called only by the concrete subclass after it has located the views. The included binding must
   * be non-null here, because it is registered as a contained binding at once.
   */
  protected ActivityTransferOrderOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDistribute, ViewTaskExecutorBinding taskExecutor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDistribute = btDistribute;
    this.taskExecutor = taskExecutor;
    // Makes this binding the container of taskExecutor, so a rebind requested by the included
    // layout is executed through this binding.
    setContainedBinding(this.taskExecutor);
  }

  @NonNull
  public static ActivityTransferOrderOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil.getDefaultComponent(). When
    // attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferOrderOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferOrderOtherBinding>inflateInternal(inflater, R.layout.activity_transfer_order_other, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferOrderOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving it to the caller to place the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferOrderOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferOrderOtherBinding>inflateInternal(inflater, R.layout.activity_transfer_order_other, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_transfer_order_other instead of inflating new
   * views.
   */
  public static ActivityTransferOrderOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferOrderOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransferOrderOtherBinding)bind(component, view, R.layout.activity_transfer_order_other);
  }
}
