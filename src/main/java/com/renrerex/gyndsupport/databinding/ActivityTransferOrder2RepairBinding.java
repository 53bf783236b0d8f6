/*
 * Gives typed access to the distribute button and to the included NewViewRepairInfoBinding in
 * activity_transfer_order2_repair, plus static factories that inflate that layout or bind an
 * existing view. The included binding is attached as a child in the constructor, so this binding
 * drives its rebinds.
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

public abstract class ActivityTransferOrder2RepairBinding extends ViewDataBinding {
  @NonNull
  public final Button btDistribute;

  @NonNull
  public final NewViewRepairInfoBinding repairInfo;

  protected ActivityTransferOrder2RepairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDistribute, NewViewRepairInfoBinding repairInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDistribute = btDistribute;
    this.repairInfo = repairInfo;
    // setContainedBinding makes this binding the container of repairInfo. A rebind requested by
    // the included layout is then carried out through this binding rather than on its own.
    setContainedBinding(this.repairInfo);
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(). Like every factory here, it resolves to
   * R.layout.activity_transfer_order2_repair.
   */
  @NonNull
  public static ActivityTransferOrder2RepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferOrder2RepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferOrder2RepairBinding>inflateInternal(inflater, R.layout.activity_transfer_order2_repair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferOrder2RepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferOrder2RepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferOrder2RepairBinding>inflateInternal(inflater, R.layout.activity_transfer_order2_repair, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_transfer_order2_repair instead of creating
   * new views.
   */
  public static ActivityTransferOrder2RepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferOrder2RepairBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransferOrder2RepairBinding)bind(component, view, R.layout.activity_transfer_order2_repair);
  }
}
