/*
 * Gives typed access to the activity_zhu_zhai_main layout, whose only exposed view is the
 * EasyNavigationBar tlMain. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload in ViewDataBinding.bind, all with that one layout id. A subclass supplies tlMain
 * through the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.easynavigation.view.EasyNavigationBar;
import com.renrerex.gyndsupport.R;

public abstract class ActivityZhuZhaiMainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; it is the view with id tl_main.
   */
  @NonNull
  public final EasyNavigationBar tlMain;

  protected ActivityZhuZhaiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyNavigationBar tlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlMain = tlMain;
  }

  @NonNull
  public static ActivityZhuZhaiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhuZhaiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhuZhaiMainBinding>inflateInternal(inflater, R.layout.activity_zhu_zhai_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhuZhaiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhuZhaiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view without a parent.
    return ViewDataBinding.<ActivityZhuZhaiMainBinding>inflateInternal(inflater, R.layout.activity_zhu_zhai_main, null, false, component);
  }

  public static ActivityZhuZhaiMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhuZhaiMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the binding found for this layout id being of this type.
    return (ActivityZhuZhaiMainBinding)bind(component, view, R.layout.activity_zhu_zhai_main);
  }
}
