/*
 * Binding class for the view_transport_show2 layout, exposing an image view, a container and three
 * text views as final fields. All inflate overloads call ViewDataBinding.inflateInternal, and both
 * bind overloads call ViewDataBinding.bind, with the view_transport_show2 layout id. The protected
 * constructor assigns each field once, so the view references stay fixed for the binding's
 * lifetime.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewTransportShow2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView enxt;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final TextView tvTransportPath1;

  @NonNull
  public final TextView tvTransportPath2;

  @NonNull
  public final TextView tvTransportTime;

  /**
   * Views are stored in the order given. The three TextView parameters share a type, so passing
   * them in the wrong order compiles but swaps the path and time views.
   */
  protected ViewTransportShow2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView enxt, LinearLayout llParam, TextView tvTransportPath1, TextView tvTransportPath2,
      TextView tvTransportTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enxt = enxt;
    this.llParam = llParam;
    this.tvTransportPath1 = tvTransportPath1;
    this.tvTransportPath2 = tvTransportPath2;
    this.tvTransportTime = tvTransportTime;
  }

  @NonNull
  public static ViewTransportShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: the inflated view joins root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewTransportShow2Binding>inflateInternal(inflater, R.layout.view_transport_show2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransportShow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTransportShow2Binding>inflateInternal(inflater, R.layout.view_transport_show2, null, false, component);
  }

  public static ViewTransportShow2Binding bind(@NonNull View view) {
    // Uses the default component, the same as the two-argument form with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransportShow2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTransportShow2Binding)bind(component, view, R.layout.view_transport_show2);
  }
}
