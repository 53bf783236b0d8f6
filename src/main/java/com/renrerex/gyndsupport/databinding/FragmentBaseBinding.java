/*
 * Gives typed access to the fragment_base layout's RelativeLayout container and its LinearLayout
 * llErrorRefresh. All inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.fragment_base, and both bind overloads resolve to ViewDataBinding.bind with the same
 * id. The two view fields are set only through the protected constructor, which a subclass calls
 * after finding the views.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class FragmentBaseBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor; it is the view with id container.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * It is the view with id ll_error_refresh; the id uses underscores while the field name is camel
   * case.
   */
  @NonNull
  public final LinearLayout llErrorRefresh;

  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout llErrorRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llErrorRefresh = llErrorRefresh;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, null, false, component);
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for R.layout.fragment_base is a FragmentBaseBinding.
    return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
  }
}
