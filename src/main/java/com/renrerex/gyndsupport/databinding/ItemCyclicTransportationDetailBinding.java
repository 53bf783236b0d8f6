/*
 * Gives typed access to the single TextView of the item_cyclic_transportation_detail layout, along
 * with static methods to inflate that layout or attach to a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * variant that takes one. That variant passes the layout resource ID to ViewDataBinding. A
 * subclass finds the view and passes it to the protected constructor, which keeps it in a final
 * field.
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

public abstract class ItemCyclicTransportationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * _localFieldCount goes to the base class as the number of observable fields to track. name
   * arrives already cast by the subclass.
   */
  protected ItemCyclicTransportationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static ItemCyclicTransportationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCyclicTransportationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the inflated view. attachToRoot controls whether
    // the view is also added to it.
    return ViewDataBinding.<ItemCyclicTransportationDetailBinding>inflateInternal(inflater, R.layout.item_cyclic_transportation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCyclicTransportationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCyclicTransportationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent makes the inflater ignore the root element's layout_ attributes
    // until the view is added to one.
    return ViewDataBinding.<ItemCyclicTransportationDetailBinding>inflateInternal(inflater, R.layout.item_cyclic_transportation_detail, null, false, component);
  }

  public static ItemCyclicTransportationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCyclicTransportationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding registered for this layout ID as a general
    // ViewDataBinding, so it is cast here.
    return (ItemCyclicTransportationDetailBinding)bind(component, view, R.layout.item_cyclic_transportation_detail);
  }
}
