/*
 * Gives typed access to the activity_transport_select2 layout: a submit Button, an ImageButton, a
 * top LinearLayout, left and right RecyclerViews and two TextViews, each a public final field
 * stored once by the protected constructor. The static factories inflate the layout or wrap a view
 * that is already inflated. Overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated ones, which pass the activity_transport_select2 layout id to
 * ViewDataBinding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityTransportSelect2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageButton ibShow;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTotal;

  /**
   * Views are matched by position, so ActivityTransportSelect2BindingImpl must pass them in this
   * order, which differs from their slot order in its bindings array. It passes 0 for
   * _localFieldCount.
   */
  protected ActivityTransportSelect2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageButton ibShow, LinearLayout llTop,
      RecyclerView recyclerLeft, RecyclerView recyclerRight, TextView tvShow, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ibShow = ibShow;
    this.llTop = llTop;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.tvShow = tvShow;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityTransportSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root and returns the binding. With attachToRoot false, root
    // only provides layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ActivityTransportSelect2Binding>inflateInternal(inflater, R.layout.activity_transport_select2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the returned root has no layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityTransportSelect2Binding>inflateInternal(inflater, R.layout.activity_transport_select2, null, false, component);
  }

  public static ActivityTransportSelect2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportSelect2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_transport_select2 and casts the looked-up
    // binding to this type.
    return (ActivityTransportSelect2Binding)bind(component, view, R.layout.activity_transport_select2);
  }
}
