/*
 * Gives typed access to three views of the activity_dispatch_list layout, a RelativeLayout, a
 * SegmentControlView and a ViewPager, and offers static factories that inflate the layout or
 * attach to an existing view. Overloads without a component argument forward the default binding
 * component. The component-taking overloads pass the layout id to ViewDataBinding, which builds
 * the concrete binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.SegmentControlView;

public abstract class ActivityDispatchListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imgAddTask;

  @NonNull
  public final SegmentControlView scv;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityDispatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imgAddTask, SegmentControlView scv, ViewPager viewpager) {
    // No contained binding is registered here because the layout has no included bound layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddTask = imgAddTask;
    this.scv = scv;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityDispatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the view.
    return ViewDataBinding.<ActivityDispatchListBinding>inflateInternal(inflater, R.layout.activity_dispatch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDispatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<ActivityDispatchListBinding>inflateInternal(inflater, R.layout.activity_dispatch_list, null, false, component);
  }

  public static ActivityDispatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispatchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_dispatch_list, whose layout id bind
    // uses to pick the binding class.
    return (ActivityDispatchListBinding)bind(component, view, R.layout.activity_dispatch_list);
  }
}
