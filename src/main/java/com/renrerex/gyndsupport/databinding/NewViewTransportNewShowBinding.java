/*
 * Declares the views of a transport display layout: two LinearLayout groups, a CheckBox and eight
 * TextView fields. It also provides static factories that inflate
 * R.layout.new_view_transport_new_show or bind a view already built from it. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() to one that takes one. Inflation ends
 * in ViewDataBinding.inflateInternal and binding ends in the library's bind. The views are
 * supplied once, through the protected constructor, and kept in final public fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class NewViewTransportNewShowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brxx;

  /**
   * ckWf is the only CheckBox here; callers use it to read or set its checked state, which the
   * binding never changes.
   */
  @NonNull
  public final CheckBox ckWf;

  @NonNull
  public final TextView etBah;

  @NonNull
  public final TextView etBrName;

  @NonNull
  public final TextView etCh;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final LinearLayout lxrxx;

  @NonNull
  public final TextView tvTransportTime;

  @NonNull
  public final TextView tvTransportType;

  @NonNull
  public final TextView tvXb;

  /**
   * Eleven views follow the three base arguments; most are TextView, so a swapped argument in a
   * subclass would compile and show data in the wrong place.
   */
  protected NewViewTransportNewShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout brxx, CheckBox ckWf, TextView etBah, TextView etBrName,
      TextView etCh, TextView etName, TextView etPhone, LinearLayout lxrxx,
      TextView tvTransportTime, TextView tvTransportType, TextView tvXb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brxx = brxx;
    this.ckWf = ckWf;
    this.etBah = etBah;
    this.etBrName = etBrName;
    this.etCh = etCh;
    this.etName = etName;
    this.etPhone = etPhone;
    this.lxrxx = lxrxx;
    this.tvTransportTime = tvTransportTime;
    this.tvTransportType = tvTransportType;
    this.tvXb = tvXb;
  }

  @NonNull
  public static NewViewTransportNewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view joins root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewTransportNewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewViewTransportNewShowBinding>inflateInternal(inflater, R.layout.new_view_transport_new_show, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewTransportNewShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewTransportNewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so it comes back detached.
    return ViewDataBinding.<NewViewTransportNewShowBinding>inflateInternal(inflater, R.layout.new_view_transport_new_show, null, false, component);
  }

  public static NewViewTransportNewShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewTransportNewShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from new_view_transport_new_show.
    return (NewViewTransportNewShowBinding)bind(component, view, R.layout.new_view_transport_new_show);
  }
}
