/*
 * Declares the handles of the item_consumables_out_of_warehouse layout, three text views tvName,
 * tvNum and tvReason, together with its creation entry points. The non-deprecated inflate and bind
 * overloads obtain a component from DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those pass this layout id on to inflateInternal or to the base bind
 * method.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemConsumablesOutOfWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  /**
   * A subclass supplies the three views after looking them up. The handles are final and assigned
   * only here.
   */
  protected ItemConsumablesOutOfWarehouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvNum, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ItemConsumablesOutOfWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes layout parameters but does not receive the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesOutOfWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id tells the library which layout to inflate and which binding to construct.
    return ViewDataBinding.<ItemConsumablesOutOfWarehouseBinding>inflateInternal(inflater, R.layout.item_consumables_out_of_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumablesOutOfWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesOutOfWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields an unattached view without parent layout
    // parameters.
    return ViewDataBinding.<ItemConsumablesOutOfWarehouseBinding>inflateInternal(inflater, R.layout.item_consumables_out_of_warehouse, null, false, component);
  }

  public static ItemConsumablesOutOfWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumablesOutOfWarehouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (ItemConsumablesOutOfWarehouseBinding)bind(component, view, R.layout.item_consumables_out_of_warehouse);
  }
}
