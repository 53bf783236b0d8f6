/*
 * Binding class for the view_transport_new layout, exposing its thirteen identified views as final
 * fields: two containers, a check box, five editable fields, an image and four text views. Callers
 * get an instance only through the static inflate or bind overloads. Each of these ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id. A subclass fills the fields
 * once through the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

/**
 * The fields are final, so the view references never change after construction, though the views
 * themselves stay mutable.
 */
public abstract class ViewTransportNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brxx;

  @NonNull
  public final CheckBox ckWf;

  @NonNull
  public final EditText etBah;

  @NonNull
  public final EditText etBrName;

  @NonNull
  public final EditText etCh;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llMatter;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTransportTime;

  @NonNull
  public final TextView tvTransportType;

  @NonNull
  public final TextView tvXb;

  /**
   * The thirteen view arguments are stored in the order given, so a subclass must pass them in
   * exactly this sequence. Swapping two of the same type, such as etName and etPhone, compiles but
   * wires the wrong views.
   */
  protected ViewTransportNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brxx, CheckBox ckWf, EditText etBah, EditText etBrName, EditText etCh,
      EditText etName, EditText etPhone, ImageView ivArrow, LinearLayout llMatter, TextView tvTitle1,
      TextView tvTransportTime, TextView tvTransportType, TextView tvXb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brxx = brxx;
    this.ckWf = ckWf;
    this.etBah = etBah;
    this.etBrName = etBrName;
    this.etCh = etCh;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivArrow = ivArrow;
    this.llMatter = llMatter;
    this.tvTitle1 = tvTitle1;
    this.tvTransportTime = tvTransportTime;
    this.tvTransportType = tvTransportType;
    this.tvXb = tvXb;
  }

  @NonNull
  public static ViewTransportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<ViewTransportNewBinding>inflateInternal(inflater, R.layout.view_transport_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ViewTransportNewBinding>inflateInternal(inflater, R.layout.view_transport_new, null, false, component);
  }

  public static ViewTransportNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransportNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTransportNewBinding)bind(component, view, R.layout.view_transport_new);
  }
}
