/*
 * Holds typed references to the views of the fragment_task layout, among them the nested
 * ViewTaskMainBinding of an included layout held in title. Its inflate and bind entry points are
 * keyed on R.layout.fragment_task. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the @Deprecated variants.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renrerex.gyndsupport.R;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imgAddTask;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewTaskMainBinding title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The two TextView parameters sit next to each other, so a subclass swapping them would still
   * compile; the order here is what a subclass must follow.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imgAddTask, TabLayout tabLayout, ViewTaskMainBinding title, TextView tvName,
      TextView tvTime, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddTask = imgAddTask;
    this.tabLayout = tabLayout;
    this.title = title;
    // Makes title a child binding so its rebind requests are routed through this one.
    setContainedBinding(this.title);
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from fragment_task, as the cast assumes that layout's
    // binding.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
