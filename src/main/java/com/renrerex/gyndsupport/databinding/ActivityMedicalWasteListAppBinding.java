/*
 * Declares the handles of layout activity_medical_waste_list_app, which are an XTabLayout and a
 * ViewPager. It also holds the static factories that inflate that layout or bind to an inflated
 * tree. Each factory gives R.layout.activity_medical_waste_list_app to the library, which builds
 * the concrete subclass and returns it as this type. Callers use the two final fields to set up
 * the pager and its tabs.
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

import com.androidkun.xtablayout.XTabLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityMedicalWasteListAppBinding extends ViewDataBinding {
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes tabLayout before viewPager, which is not the order of their slots in its
   * ID table, so the argument order here is what decides which view lands in which field.
   */
  protected ActivityMedicalWasteListAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The default component is used; with attachToRoot true the new tree becomes a child of root.
   */
  @NonNull
  public static ActivityMedicalWasteListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes to inflateInternal with this layout's id, which inflates the tree and builds its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityMedicalWasteListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalWasteListAppBinding>inflateInternal(inflater, R.layout.activity_medical_waste_list_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static ActivityMedicalWasteListAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalWasteListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalWasteListAppBinding>inflateInternal(inflater, R.layout.activity_medical_waste_list_app, null, false, component);
  }

  /**
   * For a tree already inflated from this layout, using the default component.
   */
  public static ActivityMedicalWasteListAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalWasteListAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general ViewDataBinding from the library is narrowed to this layout's type.
    return (ActivityMedicalWasteListAppBinding)bind(component, view, R.layout.activity_medical_waste_list_app);
  }
}
