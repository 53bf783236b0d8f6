/*
 * Holds typed references to four views of the activity_wash layout: a quit button, a ViewPager, a
 * SlidingTabLayout from the flyco tablayout library and a plain View named line. The inflate
 * overloads build an instance from that layout, and the bind overloads wrap an already inflated
 * view, with the shorter overloads supplying DataBindingUtil's default component. There are no
 * included layouts, so no contained bindings are registered.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityWashBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuit;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final SlidingTabLayout imageTab;

  @NonNull
  public final View line;

  /**
   * Stores each view in its final field once; with no included bindings, nothing is registered as
   * contained.
   */
  protected ActivityWashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQuit, ViewPager imagePager, SlidingTabLayout imageTab, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.imagePager = imagePager;
    this.imageTab = imageTab;
    this.line = line;
  }

  @NonNull
  public static ActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_wash into root, attaching only if attachToRoot is true; a null
    // root returns a detached tree.
    return ViewDataBinding.<ActivityWashBinding>inflateInternal(inflater, R.layout.activity_wash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the tree detached, so the caller must attach the root view.
    return ViewDataBinding.<ActivityWashBinding>inflateInternal(inflater, R.layout.activity_wash, null, false, component);
  }

  public static ActivityWashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWashBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_wash; the cast depends on the view coming from
    // that layout.
    return (ActivityWashBinding)bind(component, view, R.layout.activity_wash);
  }
}
