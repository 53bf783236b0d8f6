/*
 * Gives typed access to the fragment_grab_sheet layout: a SegmentControlView, a ViewPager, and the
 * nested binding of an included layout exposed as title. The constructor stores all three and
 * registers title as a child binding, so rebinding can flow between them. The inflate and bind
 * factories route through ViewDataBinding with R.layout.fragment_grab_sheet, using the default
 * component unless a deprecated overload supplies one.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.SegmentControlView;

public abstract class FragmentGrabSheetBinding extends ViewDataBinding {
  @NonNull
  public final SegmentControlView scv;

  /**
   * This field holds a child binding rather than a view; the included layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewTaskMainBinding title;

  @NonNull
  public final ViewPager viewpager;

  protected FragmentGrabSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentControlView scv, ViewTaskMainBinding title, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scv = scv;
    this.title = title;
    // This marks this binding as the container of title, so a rebind requested by title is routed
    // here. It must follow the assignment, because it reads the field.
    setContainedBinding(this.title);
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentGrabSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrabSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGrabSheetBinding>inflateInternal(inflater, R.layout.fragment_grab_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrabSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrabSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean the caller adds the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentGrabSheetBinding>inflateInternal(inflater, R.layout.fragment_grab_sheet, null, false, component);
  }

  public static FragmentGrabSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrabSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_grab_sheet layout.
    return (FragmentGrabSheetBinding)bind(component, view, R.layout.fragment_grab_sheet);
  }
}
