/*
 * Holds final references to the three TextViews of the toobar_pad_2 layout and provides the static
 * ways to obtain a binding for it. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones, which inflate R.layout.toobar_pad_2 through
 * inflateInternal or bind an existing view. ToobarPad2BindingImpl passes the found views in this
 * constructor's order.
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

public abstract class ToobarPad2Binding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  /**
   * _localFieldCount is 0 from ToobarPad2BindingImpl. All three arguments are TextViews, so an
   * order mistake would still compile.
   */
  protected ToobarPad2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView title, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ToobarPad2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the parent receives the root or only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToobarPad2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toobar_pad_2 and returns the binding cast to this type.
    return ViewDataBinding.<ToobarPad2Binding>inflateInternal(inflater, R.layout.toobar_pad_2, root, attachToRoot, component);
  }

  @NonNull
  public static ToobarPad2Binding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToobarPad2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToobarPad2Binding>inflateInternal(inflater, R.layout.toobar_pad_2, null, false, component);
  }

  public static ToobarPad2Binding bind(@NonNull View view) {
    // This wraps an existing toobar_pad_2 view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToobarPad2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is created for the view.
    return (ToobarPad2Binding)bind(component, view, R.layout.toobar_pad_2);
  }
}
