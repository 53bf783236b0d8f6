/*
 * Supplies static inflate and bind entry points for the view_picture4 layout, whose binding
 * exposes no view fields. Overloads without a component fetch DataBindingUtil's default and
 * forward to the deprecated overload that takes one. That overload hands R.layout.view_picture4 to
 * inflateInternal or bind.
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

public abstract class ViewPicture4Binding extends ViewDataBinding {
  /**
   * Nothing to store beyond what ViewDataBinding keeps.
   */
  protected ViewPicture4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPicture4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPicture4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to inflateInternal as given.
    return ViewDataBinding.<ViewPicture4Binding>inflateInternal(inflater, R.layout.view_picture4, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPicture4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPicture4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree: null root, no attachment.
    return ViewDataBinding.<ViewPicture4Binding>inflateInternal(inflater, R.layout.view_picture4, null, false, component);
  }

  public static ViewPicture4Binding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPicture4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from view_picture4.
    return (ViewPicture4Binding)bind(component, view, R.layout.view_picture4);
  }
}
