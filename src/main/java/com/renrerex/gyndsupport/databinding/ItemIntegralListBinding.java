/*
 * Holds the tvFen and tvName text views of the item_integral_list layout and the static methods
 * through which such a binding is created. inflate creates the view tree and its binding together,
 * while bind builds a binding over a view tree that already exists. The non-deprecated overloads
 * only supply the default binding component before delegating.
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

public abstract class ItemIntegralListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the two views as final fields, so they cannot be replaced after construction.
   */
  protected ItemIntegralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFen, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFen = tvFen;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralListBinding>inflateInternal(inflater, R.layout.item_integral_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralListBinding>inflateInternal(inflater, R.layout.item_integral_list, null, false, component);
  }

  public static ItemIntegralListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_integral_list tree, and the result is cast to
    // this type.
    return (ItemIntegralListBinding)bind(component, view, R.layout.item_integral_list);
  }
}
