/*
 * Exposes the single EasyNavigationBar of the activity_gong_jian_main layout as tlMain. The
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_gong_jian_main. They use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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

public abstract class ActivityGongJianMainBinding extends ViewDataBinding {
  /**
   * In the concrete subclass this is the layout's root view itself.
   */
  @NonNull
  public final EasyNavigationBar tlMain;

  /**
   * Only assigns the view; there are no included bindings to link.
   */
  protected ActivityGongJianMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyNavigationBar tlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlMain = tlMain;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGongJianMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGongJianMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGongJianMainBinding>inflateInternal(inflater, R.layout.activity_gong_jian_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityGongJianMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGongJianMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGongJianMainBinding>inflateInternal(inflater, R.layout.activity_gong_jian_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_gong_jian_main layout.
   */
  public static ActivityGongJianMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGongJianMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup keyed on this layout id returning this binding type.
    return (ActivityGongJianMainBinding)bind(component, view, R.layout.activity_gong_jian_main);
  }
}
