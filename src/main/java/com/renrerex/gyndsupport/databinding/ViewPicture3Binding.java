/*
 * Exposes four views of the view_picture3 layout as public final fields, one of them an IVPicker
 * widget, and offers static inflate and bind entry points. The overloads without a component
 * parameter fetch DataBindingUtil's default component and call their deprecated counterparts.
 * Those pass R.layout.view_picture3 to inflateInternal or bind.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ViewPicture3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final TextView text;

  /**
   * Views arrive already found and cast by the subclass; each is stored once.
   */
  protected ViewPicture3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddImg, IVPicker ivPicker, LinearLayout llPicture, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddImg = ivAddImg;
    this.ivPicker = ivPicker;
    this.llPicture = llPicture;
    this.text = text;
  }

  @NonNull
  public static ViewPicture3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never handle one directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPicture3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; when it is true the inflated tree is added to
    // root.
    return ViewDataBinding.<ViewPicture3Binding>inflateInternal(inflater, R.layout.view_picture3, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPicture3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPicture3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned unattached.
    return ViewDataBinding.<ViewPicture3Binding>inflateInternal(inflater, R.layout.view_picture3, null, false, component);
  }

  public static ViewPicture3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPicture3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_picture3.
    return (ViewPicture3Binding)bind(component, view, R.layout.view_picture3);
  }
}
