/*
 * Declares the icon ImageView and name TextView handles of the item_function_other layout and the
 * static helpers that inflate it or bind an existing view of it. Helpers without a component
 * argument supply DataBindingUtil's default component and forward to their component-taking
 * overloads. Those overloads pass this layout's id to ViewDataBinding. The concrete subclass casts
 * the two views and passes them in through the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemFunctionOtherBinding extends ViewDataBinding {
  /**
   * Set once at construction and never reassigned.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the icon before the name; the subclass casts its slots in this order.
   */
  protected ItemFunctionOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFunctionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so inflating with a parent has one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplies the item_function_other layout id with root and attachToRoot as given.
    return ViewDataBinding.<ItemFunctionOtherBinding>inflateInternal(inflater, R.layout.item_function_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ItemFunctionOtherBinding>inflateInternal(inflater, R.layout.item_function_other, null, false, component);
  }

  public static ItemFunctionOtherBinding bind(@NonNull View view) {
    // Uses the default component and routes through the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id with the view and casts the returned binding to this type.
    return (ItemFunctionOtherBinding)bind(component, view, R.layout.item_function_other);
  }
}
