/*
 * Typed access to the view_transport_code layout, which exposes no id'd views and therefore has no
 * fields of its own. Overloads that take no component fetch DataBindingUtil.getDefaultComponent()
 * and forward to those that do. Those call inflateInternal or bind with
 * R.layout.view_transport_code and cast the result to this type.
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

public abstract class ViewTransportCodeBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding, with nothing else to store.
   */
  protected ViewTransportCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root with attachToRoot false gives layout params but does not attach the view.
   */
  @NonNull
  public static ViewTransportCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_transport_code and returns the binding created for it.
    return ViewDataBinding.<ViewTransportCodeBinding>inflateInternal(inflater, R.layout.view_transport_code, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransportCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so no container layout params are applied to the root view.
    return ViewDataBinding.<ViewTransportCodeBinding>inflateInternal(inflater, R.layout.view_transport_code, null, false, component);
  }

  /**
   * Binds a view already inflated from view_transport_code.
   */
  public static ViewTransportCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransportCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTransportCodeBinding)bind(component, view, R.layout.view_transport_code);
  }
}
