/*
 * Binding class for the view_transport_new_show layout, exposing thirteen views as final fields:
 * three containers, a check box and nine text views. It shares most field names with
 * ViewTransportNewBinding, but here the et-prefixed fields are plain TextView, not EditText, and
 * lxrxx takes the place of ivArrow. Code that uses EditText-only methods or ivArrow on one binding
 * therefore does not compile against the other. Every inflate and bind overload resolves to the
 * view_transport_new_show layout id.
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

public abstract class ViewTransportNewShowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brxx;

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
  public final LinearLayout llMatter;

  @NonNull
  public final LinearLayout lxrxx;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTransportTime;

  @NonNull
  public final TextView tvTransportType;

  @NonNull
  public final TextView tvXb;

  /**
   * Arguments are stored in declaration order, with lxrxx after llMatter. A subclass must pass
   * these two LinearLayouts in that order, or they are silently swapped.
   */
  protected ViewTransportNewShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brxx, CheckBox ckWf, TextView etBah, TextView etBrName, TextView etCh,
      TextView etName, TextView etPhone, LinearLayout llMatter, LinearLayout lxrxx,
      TextView tvTitle1, TextView tvTransportTime, TextView tvTransportType, TextView tvXb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brxx = brxx;
    this.ckWf = ckWf;
    this.etBah = etBah;
    this.etBrName = etBrName;
    this.etCh = etCh;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llMatter = llMatter;
    this.lxrxx = lxrxx;
    this.tvTitle1 = tvTitle1;
    this.tvTransportTime = tvTransportTime;
    this.tvTransportType = tvTransportType;
    this.tvXb = tvXb;
  }

  @NonNull
  public static ViewTransportNewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportNewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ViewTransportNewShowBinding>inflateInternal(inflater, R.layout.view_transport_new_show, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransportNewShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportNewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters come from a container.
    return ViewDataBinding.<ViewTransportNewShowBinding>inflateInternal(inflater, R.layout.view_transport_new_show, null, false, component);
  }

  public static ViewTransportNewShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransportNewShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed, which selects this layout's binding.
    return (ViewTransportNewShowBinding)bind(component, view, R.layout.view_transport_new_show);
  }
}
