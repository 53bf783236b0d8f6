/*
 * Holds typed references to the scv segment control and the view pager of the
 * activity_special_cleaning layout. Instances come only from the static inflate and bind methods,
 * which route to the data binding library with R.layout.activity_special_cleaning. The two final
 * fields are filled once by the subclass constructor.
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

public abstract class ActivitySpecialCleaningBinding extends ViewDataBinding {
  @NonNull
  public final SegmentControlView scv;

  @NonNull
  public final ViewPager viewpager;

  protected ActivitySpecialCleaningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentControlView scv, ViewPager viewpager) {
    // Registers the root view and the observed-field count with the base class before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.scv = scv;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivitySpecialCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialCleaningBinding>inflateInternal(inflater, R.layout.activity_special_cleaning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a parent, so the result is never attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attachToRoot are fixed to null and false, so the caller must add the
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivitySpecialCleaningBinding>inflateInternal(inflater, R.layout.activity_special_cleaning, null, false, component);
  }

  public static ActivitySpecialCleaningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialCleaningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_special_cleaning layout.
    return (ActivitySpecialCleaningBinding)bind(component, view, R.layout.activity_special_cleaning);
  }
}
