/*
 * Gives typed access to the views of the view_transport_cyclice layout and offers static factories
 * that either inflate that layout or bind an already inflated tree. Every overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. All paths therefore end in ViewDataBinding's inflateInternal or bind with
 * R.layout.view_transport_cyclice. The six view fields are final and assigned once, by the
 * constructor a concrete subclass calls with views it has already located.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ViewTransportCycliceBinding extends ViewDataBinding {
  @NonNull
  public final TextView enxt;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView transportRecycler;

  @NonNull
  public final TextView tvTransportPath1;

  @NonNull
  public final TextView tvTransportPath2;

  @NonNull
  public final TextView tvTransportTime;

  /**
   * The views arrive in the fixed order enxt, llType, transportRecycler, tvTransportPath1,
   * tvTransportPath2, tvTransportTime; a caller that swaps two views of the same type still
   * compiles but fills the wrong field.
   */
  protected ViewTransportCycliceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enxt, LinearLayout llType, RecyclerView transportRecycler, TextView tvTransportPath1,
      TextView tvTransportPath2, TextView tvTransportTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enxt = enxt;
    this.llType = llType;
    this.transportRecycler = transportRecycler;
    this.tvTransportPath1 = tvTransportPath1;
    this.tvTransportPath2 = tvTransportPath2;
    this.tvTransportTime = tvTransportTime;
  }

  @NonNull
  public static ViewTransportCycliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportCycliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTransportCycliceBinding>inflateInternal(inflater, R.layout.view_transport_cyclice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransportCycliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportCycliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<ViewTransportCycliceBinding>inflateInternal(inflater, R.layout.view_transport_cyclice, null, false, component);
  }

  public static ViewTransportCycliceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransportCycliceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTransportCycliceBinding)bind(component, view, R.layout.view_transport_cyclice);
  }
}
