/*
 * Gives typed access to four text views of the view_cyclic_tran layout: next2, two transport path
 * views and a transport time view. Static factories either inflate view_cyclic_tran or bind to a
 * view already inflated from it. The overloads without a component read DataBindingUtil's default
 * component and forward, so both routes end in the ViewDataBinding base. A concrete subclass
 * supplies the located views to the protected constructor, where the public fields receive their
 * only assignment.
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

public abstract class ViewCyclicTranBinding extends ViewDataBinding {
  @NonNull
  public final TextView next2;

  @NonNull
  public final TextView tvTransportPath1;

  @NonNull
  public final TextView tvTransportPath2;

  @NonNull
  public final TextView tvTransportTime;

  /**
   * Views arrive in field-name order; a subclass must map its slot numbers onto this order.
   */
  protected ViewCyclicTranBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView next2, TextView tvTransportPath1, TextView tvTransportPath2,
      TextView tvTransportTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next2 = next2;
    this.tvTransportPath1 = tvTransportPath1;
    this.tvTransportPath2 = tvTransportPath2;
    this.tvTransportTime = tvTransportTime;
  }

  @NonNull
  public static ViewCyclicTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCyclicTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewCyclicTranBinding>inflateInternal(inflater, R.layout.view_cyclic_tran, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCyclicTranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCyclicTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCyclicTranBinding>inflateInternal(inflater, R.layout.view_cyclic_tran, null, false, component);
  }

  public static ViewCyclicTranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCyclicTranBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // view_cyclic_tran.
    return (ViewCyclicTranBinding)bind(component, view, R.layout.view_cyclic_tran);
  }
}
