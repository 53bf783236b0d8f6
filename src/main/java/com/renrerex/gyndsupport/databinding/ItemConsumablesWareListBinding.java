/*
 * Declares the handles of the item_consumables_ware_list layout, five text views (tvCode,
 * tvCodeTitle, tvName, tvTime and tvTitle), along with the factory methods for it. The overloads
 * of inflate and bind that take no component look up DataBindingUtil.getDefaultComponent() and
 * forward to their deprecated twins. The twins pass this layout id to inflateInternal or to the
 * base bind method.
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

public abstract class ItemConsumablesWareListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in name order. A subclass must pass its views in exactly this order,
   * whatever slots they came from.
   */
  protected ItemConsumablesWareListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCode, TextView tvCodeTitle, TextView tvName, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemConsumablesWareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters but does not get the view added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesWareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library uses this layout id to choose the layout to inflate and the binding class to
    // create.
    return ViewDataBinding.<ItemConsumablesWareListBinding>inflateInternal(inflater, R.layout.item_consumables_ware_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumablesWareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesWareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false returns a view with no parent.
    return ViewDataBinding.<ItemConsumablesWareListBinding>inflateInternal(inflater, R.layout.item_consumables_ware_list, null, false, component);
  }

  public static ItemConsumablesWareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumablesWareListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is narrowed by this cast.
    return (ItemConsumablesWareListBinding)bind(component, view, R.layout.item_consumables_ware_list);
  }
}
