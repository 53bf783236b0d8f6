/*
 * Provides the binding type for the item_consumables_receive_list layout. It exposes no view
 * handles, only the root reachable through the base class. The inflate and bind overloads without
 * a component take the default from DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those hand this layout id to inflateInternal or to the base bind method.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemConsumablesReceiveListBinding extends ViewDataBinding {
  protected ItemConsumablesReceiveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root and the local field count are passed, since no child view has a handle.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemConsumablesReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root provides only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout to inflate and the binding to build for it.
    return ViewDataBinding.<ItemConsumablesReceiveListBinding>inflateInternal(inflater, R.layout.item_consumables_receive_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumablesReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<ItemConsumablesReceiveListBinding>inflateInternal(inflater, R.layout.item_consumables_receive_list, null, false, component);
  }

  public static ItemConsumablesReceiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumablesReceiveListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (ItemConsumablesReceiveListBinding)bind(component, view, R.layout.item_consumables_receive_list);
  }
}
