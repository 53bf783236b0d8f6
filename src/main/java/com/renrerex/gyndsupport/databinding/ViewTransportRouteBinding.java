/*
 * Binding class for the view_transport_route layout, holding its container and two text views as
 * final fields. All static inflate overloads end in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind, each with the view_transport_route layout id. The
 * protected constructor fills the fields exactly once.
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

public abstract class ViewTransportRouteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final TextView tvTransportPath1;

  @NonNull
  public final TextView tvTransportPath2;

  /**
   * Views are stored in the order given: container, then tvTransportPath1, then tvTransportPath2.
   * A subclass that swaps the two TextViews compiles but binds them crosswise.
   */
  protected ViewTransportRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoute, TextView tvTransportPath1, TextView tvTransportPath2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoute = llRoute;
    this.tvTransportPath1 = tvTransportPath1;
    this.tvTransportPath2 = tvTransportPath2;
  }

  @NonNull
  public static ViewTransportRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: the new view joins root only when attachToRoot is true.
    return ViewDataBinding.<ViewTransportRouteBinding>inflateInternal(inflater, R.layout.view_transport_route, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransportRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left unattached.
    return ViewDataBinding.<ViewTransportRouteBinding>inflateInternal(inflater, R.layout.view_transport_route, null, false, component);
  }

  public static ViewTransportRouteBinding bind(@NonNull View view) {
    // Uses the default component, equal to calling the two-argument bind with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransportRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTransportRouteBinding)bind(component, view, R.layout.view_transport_route);
  }
}
