/*
 * Gives typed access to the five TextViews of the item_consumables_warehousing_list layout and
 * provides static ways to inflate that layout or attach to a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * variant that takes one. That variant passes the layout resource ID to ViewDataBinding to build
 * or find the binding. A subclass locates the views and passes them to the protected constructor,
 * which stores them in final fields that never change afterwards.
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

public abstract class ItemConsumablesWarehousingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views must arrive in this parameter order, already cast by the subclass. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ItemConsumablesWarehousingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCode, TextView tvName, TextView tvStatus, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemConsumablesWarehousingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesWarehousingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view even when attachToRoot is false. When
    // attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<ItemConsumablesWarehousingListBinding>inflateInternal(inflater, R.layout.item_consumables_warehousing_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumablesWarehousingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesWarehousingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent makes the inflater ignore the root element's layout_ attributes
    // until the view is added to a parent.
    return ViewDataBinding.<ItemConsumablesWarehousingListBinding>inflateInternal(inflater, R.layout.item_consumables_warehousing_list, null, false, component);
  }

  public static ItemConsumablesWarehousingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumablesWarehousingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds a binding by layout ID and returns it as a general ViewDataBinding, so
    // the cast narrows it to this type.
    return (ItemConsumablesWarehousingListBinding)bind(component, view, R.layout.item_consumables_warehousing_list);
  }
}
