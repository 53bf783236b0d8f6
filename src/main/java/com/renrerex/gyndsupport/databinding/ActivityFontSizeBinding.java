/*
 * Gives typed references to the three views of the activity_font_size layout: a FontSizeView, a
 * Button and a TextView. Its static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_font_size. Where no component is
 * passed, they fill in DataBindingUtil.getDefaultComponent().
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.FontSizeView;

public abstract class ActivityFontSizeBinding extends ViewDataBinding {
  /**
   * A custom view from the app's utils package; only the reference is held here.
   */
  @NonNull
  public final FontSizeView fontSizeView;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView text;

  /**
   * There are no included layouts, so the constructor only assigns the three views.
   */
  protected ActivityFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontSizeView fontSizeView, Button ok, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontSizeView = fontSizeView;
    this.ok = ok;
    this.text = text;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFontSizeBinding>inflateInternal(inflater, R.layout.activity_font_size, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFontSizeBinding>inflateInternal(inflater, R.layout.activity_font_size, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_font_size layout.
   */
  public static ActivityFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup keyed on activity_font_size returning this binding type.
    return (ActivityFontSizeBinding)bind(component, view, R.layout.activity_font_size);
  }
}
