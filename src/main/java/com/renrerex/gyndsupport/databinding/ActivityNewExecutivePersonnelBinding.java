/*
 * Declares typed handles for the activity_new_executive_personnel layout, a ViewPager and a
 * SlidingTabLayout, and the static entry points that inflate or bind that layout. Every inflate
 * overload passes R.layout.activity_new_executive_personnel to inflateInternal, and both bind
 * overloads pass it to ViewDataBinding.bind. The concrete binding for the layout fills the two
 * fields once through the protected constructor.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityNewExecutivePersonnelBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final SlidingTabLayout imageTab;

  /**
   * Both views are stored once and never reassigned. The local field count is passed through to
   * ViewDataBinding; the concrete subclass passes 0, so nothing is observed.
   */
  protected ActivityNewExecutivePersonnelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager imagePager, SlidingTabLayout imageTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePager = imagePager;
    this.imageTab = imageTab;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityNewExecutivePersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewExecutivePersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewExecutivePersonnelBinding>inflateInternal(inflater, R.layout.activity_new_executive_personnel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller places the returned root view.
   */
  @NonNull
  public static ActivityNewExecutivePersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewExecutivePersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewExecutivePersonnelBinding>inflateInternal(inflater, R.layout.activity_new_executive_personnel, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_new_executive_personnel,
   * because the lookup is keyed by that layout id and cast to this type.
   */
  public static ActivityNewExecutivePersonnelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewExecutivePersonnelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewExecutivePersonnelBinding)bind(component, view, R.layout.activity_new_executive_personnel);
  }
}
