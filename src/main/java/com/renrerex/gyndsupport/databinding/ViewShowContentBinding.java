/*
 * Serves as the base binding type for the view_show_content layout and exposes no child views,
 * only the root. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_show_content. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated form that takes one.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewShowContentBinding extends ViewDataBinding {
  protected ViewShowContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_show_content under root. It attaches the result only
    // when attachToRoot is true, and either way it returns the binding for the new views.
    return ViewDataBinding.<ViewShowContentBinding>inflateInternal(inflater, R.layout.view_show_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and has no
    // parent to supply its layout params.
    return ViewDataBinding.<ViewShowContentBinding>inflateInternal(inflater, R.layout.view_show_content, null, false, component);
  }

  public static ViewShowContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShowContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.view_show_content.
    return (ViewShowContentBinding)bind(component, view, R.layout.view_show_content);
  }
}
