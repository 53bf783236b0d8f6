/*
 * Declares the two views of the activity_list_house_detail layout as public final fields, a
 * ViewPager and a SlidingTabLayout from the tab layout library. Static inflate and bind overloads
 * produce a binding for that layout. The overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_list_house_detail to ViewDataBinding. A concrete subclass finds both views and
 * hands them to the protected constructor.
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

public abstract class ActivityListHouseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final SlidingTabLayout imageTab;

  /**
   * imagePager and imageTab are stored as given; the subclass must pass views of these exact
   * types.
   */
  protected ActivityListHouseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager imagePager, SlidingTabLayout imageTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePager = imagePager;
    this.imageTab = imageTab;
  }

  @NonNull
  public static ActivityListHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case attachToRoot has nothing to attach to.
    return ViewDataBinding.<ActivityListHouseDetailBinding>inflateInternal(inflater, R.layout.activity_list_house_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component path that inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListHouseDetailBinding>inflateInternal(inflater, R.layout.activity_list_house_detail, null, false, component);
  }

  public static ActivityListHouseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListHouseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view from this layout by id and casts it to
    // ActivityListHouseDetailBinding.
    return (ActivityListHouseDetailBinding)bind(component, view, R.layout.activity_list_house_detail);
  }
}
