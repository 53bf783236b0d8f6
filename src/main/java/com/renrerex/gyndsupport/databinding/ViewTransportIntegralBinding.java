/*
 * Wraps the view_transport_integral layout, exposing its container and two text views as final
 * fields. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with that one layout id. Subclasses supply the concrete views through the protected constructor,
 * which runs before any field can be read.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewTransportIntegralBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTitleIntegral;

  protected ViewTransportIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIntegral, TextView tvIntegral, TextView tvTitleIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIntegral = llIntegral;
    this.tvIntegral = tvIntegral;
    this.tvTitleIntegral = tvTitleIntegral;
  }

  @NonNull
  public static ViewTransportIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this call equals the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTransportIntegralBinding>inflateInternal(inflater, R.layout.view_transport_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransportIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is not attached and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTransportIntegralBinding>inflateInternal(inflater, R.layout.view_transport_integral, null, false, component);
  }

  public static ViewTransportIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransportIntegralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed, which selects the binding for
    // view_transport_integral.
    return (ViewTransportIntegralBinding)bind(component, view, R.layout.view_transport_integral);
  }
}
