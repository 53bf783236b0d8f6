/*
 * Gives typed access to four views of the view_lxr_text layout: an address text view, two edit
 * texts for name and phone, and the llLxr linear layout. Static factories inflate view_lxr_text or
 * bind to a view already inflated from it, and the overloads without a component supply
 * DataBindingUtil's default component before forwarding. Both routes end in the ViewDataBinding
 * base. A concrete subclass supplies the found views to the protected constructor, the only place
 * the public fields are set.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewLxrTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llLxr;

  /**
   * Views arrive in field-name order: address, etName, etPhone, llLxr.
   */
  protected ViewLxrTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, EditText etName, EditText etPhone, LinearLayout llLxr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llLxr = llLxr;
  }

  @NonNull
  public static ViewLxrTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLxrTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root immediately; false uses root only for layout
    // params.
    return ViewDataBinding.<ViewLxrTextBinding>inflateInternal(inflater, R.layout.view_lxr_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLxrTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLxrTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLxrTextBinding>inflateInternal(inflater, R.layout.view_lxr_text, null, false, component);
  }

  public static ViewLxrTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLxrTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from view_lxr_text, since that layout id selects the binding
    // class.
    return (ViewLxrTextBinding)bind(component, view, R.layout.view_lxr_text);
  }
}
