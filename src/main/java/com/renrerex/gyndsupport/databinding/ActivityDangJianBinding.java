/*
 * Declares typed fields for a layout with a ViewPager, a SlidingTabLayout, a back container and a
 * search TextView. It provides static inflate and bind entry points, all of which hand
 * R.layout.activity_dang_jian to ViewDataBinding.inflateInternal or bind. The subclass fills the
 * fields through the protected constructor, and they are not reassigned after that.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityDangJianBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final SlidingTabLayout imageTab;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView searchText;

  /**
   * Parameters are in alphabetical field order; subclasses must pass the views in this order.
   */
  protected ActivityDangJianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager imagePager, SlidingTabLayout imageTab, LinearLayout llBack, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePager = imagePager;
    this.imageTab = imageTab;
    this.llBack = llBack;
    this.searchText = searchText;
  }

  @NonNull
  public static ActivityDangJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDangJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<ActivityDangJianBinding>inflateInternal(inflater, R.layout.activity_dang_jian, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDangJianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDangJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityDangJianBinding>inflateInternal(inflater, R.layout.activity_dang_jian, null, false, component);
  }

  public static ActivityDangJianBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDangJianBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and narrows the base type.
    return (ActivityDangJianBinding)bind(component, view, R.layout.activity_dang_jian);
  }
}
