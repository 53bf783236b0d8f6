/*
 * Gives typed access to the address text view and the name and phone edit texts of the view_lxr_xx
 * layout, plus static factories that inflate that layout or bind to a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts, which hand the work to the ViewDataBinding base. A concrete subclass
 * finds the three views and passes them to the protected constructor, where the public fields get
 * their only assignment.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewLxrXxBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Parameters follow field-name order: address, etName, etPhone.
   */
  protected ViewLxrXxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, EditText etName, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.etName = etName;
    this.etPhone = etPhone;
  }

  @NonNull
  public static ViewLxrXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLxrXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLxrXxBinding>inflateInternal(inflater, R.layout.view_lxr_xx, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLxrXxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLxrXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root detached; the caller must add it to a
    // container.
    return ViewDataBinding.<ViewLxrXxBinding>inflateInternal(inflater, R.layout.view_lxr_xx, null, false, component);
  }

  public static ViewLxrXxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLxrXxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from view_lxr_xx, because that layout id picks
    // the binding class.
    return (ViewLxrXxBinding)bind(component, view, R.layout.view_lxr_xx);
  }
}
