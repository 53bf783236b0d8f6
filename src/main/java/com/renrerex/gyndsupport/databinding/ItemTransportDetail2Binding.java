/*
 * Exposes the single tvParent text view of the item_transport_detail2 layout, along with static
 * factories that inflate or bind that layout. The one-argument inflate and bind forms pass
 * DataBindingUtil's default component to the forms that take one. Those forms end in
 * inflateInternal or ViewDataBinding.bind with the layout id.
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

public abstract class ItemTransportDetail2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvParent;

  /**
   * The local field count goes to ViewDataBinding; tvParent is fixed here for the binding's
   * lifetime.
   */
  protected ItemTransportDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvParent = tvParent;
  }

  @NonNull
  public static ItemTransportDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportDetail2Binding>inflateInternal(inflater, R.layout.item_transport_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached.
    return ViewDataBinding.<ItemTransportDetail2Binding>inflateInternal(inflater, R.layout.item_transport_detail2, null, false, component);
  }

  public static ItemTransportDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_transport_detail2 for this cast to hold.
    return (ItemTransportDetail2Binding)bind(component, view, R.layout.item_transport_detail2);
  }
}
