/*
 * Exposes the segment control and view pager of the medical-waste-list layout and offers static
 * ways to inflate that layout or bind to an existing view from it. Overloads lacking a component
 * pass the default one to their deprecated counterparts, which give the layout id to the library.
 * The concrete subclass then supplies both views to the protected constructor.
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

public abstract class ActivityNewMedicalWasteListAppBinding extends ViewDataBinding {
  @NonNull
  public final SegmentControlView scv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Both handles are final and set only here; the subclass passes a local field count of 0.
   */
  protected ActivityNewMedicalWasteListAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentControlView scv, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scv = scv;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityNewMedicalWasteListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMedicalWasteListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMedicalWasteListAppBinding>inflateInternal(inflater, R.layout.activity_new_medical_waste_list_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMedicalWasteListAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMedicalWasteListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the root itself.
    return ViewDataBinding.<ActivityNewMedicalWasteListAppBinding>inflateInternal(inflater, R.layout.activity_new_medical_waste_list_app, null, false, component);
  }

  public static ActivityNewMedicalWasteListAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMedicalWasteListAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root of this layout; the result is cast to this type.
    return (ActivityNewMedicalWasteListAppBinding)bind(component, view, R.layout.activity_new_medical_waste_list_app);
  }
}
