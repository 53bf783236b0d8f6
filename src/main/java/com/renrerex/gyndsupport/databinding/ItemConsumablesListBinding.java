/*
 * Exposes the single name TextView of the item_consumables_list layout and creates instances by
 * inflating that layout or by binding an existing view from it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload
 * hands R.layout.item_consumables_list to ViewDataBinding, which returns the concrete subclass
 * that provides the TextView.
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

/**
 * Abstract; the only state added is the final tvName reference.
 */
public abstract class ItemConsumablesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ItemConsumablesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemConsumablesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view takes root's layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout and the binding class created for it.
    return ViewDataBinding.<ItemConsumablesListBinding>inflateInternal(inflater, R.layout.item_consumables_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumablesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached and without container layout parameters.
    return ViewDataBinding.<ItemConsumablesListBinding>inflateInternal(inflater, R.layout.item_consumables_list, null, false, component);
  }

  public static ItemConsumablesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumablesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding is looked up by this layout id.
    return (ItemConsumablesListBinding)bind(component, view, R.layout.item_consumables_list);
  }
}
