/*
 * Gives typed access to the two views of the item_cyclic_transportation layout, an ImageView and a
 * TextView. Its static methods either inflate that layout or attach to a view already inflated
 * from it. Overloads without a component look up DataBindingUtil's default component and forward
 * to the variant that takes one. That variant gives ViewDataBinding the layout resource ID. A
 * subclass finds the two views and passes them to the protected constructor, which stores them in
 * final fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemCyclicTransportationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView name;

  /**
   * The subclass supplies the views already cast, in this order. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ItemCyclicTransportationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDel, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.name = name;
  }

  @NonNull
  public static ItemCyclicTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCyclicTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. Either way, a non-null root
    // supplies its layout params.
    return ViewDataBinding.<ItemCyclicTransportationBinding>inflateInternal(inflater, R.layout.item_cyclic_transportation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCyclicTransportationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCyclicTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater ignores the root element's layout_ attributes until the
    // view is placed in a parent.
    return ViewDataBinding.<ItemCyclicTransportationBinding>inflateInternal(inflater, R.layout.item_cyclic_transportation, null, false, component);
  }

  public static ItemCyclicTransportationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCyclicTransportationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this layout ID as a general ViewDataBinding, hence the
    // cast.
    return (ItemCyclicTransportationBinding)bind(component, view, R.layout.item_cyclic_transportation);
  }
}
