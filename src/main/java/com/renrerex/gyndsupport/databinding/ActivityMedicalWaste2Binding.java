/*
 * Declares the two LinearLayout handles, llHandover and llWasteList, of layout
 * activity_medical_waste2. It also holds the static factories that inflate that layout or bind to
 * an inflated tree. Every factory passes R.layout.activity_medical_waste2 to the library, which
 * creates the concrete subclass and returns it as this type. Code that uses the binding fills the
 * two containers through these fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityMedicalWaste2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHandover;

  @NonNull
  public final LinearLayout llWasteList;

  /**
   * The subclass supplies both containers after mapping them; the base class sizes its observer
   * table from the local field count.
   */
  protected ActivityMedicalWaste2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHandover, LinearLayout llWasteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHandover = llHandover;
    this.llWasteList = llWasteList;
  }

  /**
   * The default component is used; with attachToRoot false the inflated tree is returned
   * unattached, and root only shapes its layout params.
   */
  @NonNull
  public static ActivityMedicalWaste2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which inflates the tree and builds the matching
   * binding with the component given.
   */
  @NonNull
  @Deprecated
  public static ActivityMedicalWaste2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalWaste2Binding>inflateInternal(inflater, R.layout.activity_medical_waste2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityMedicalWaste2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalWaste2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalWaste2Binding>inflateInternal(inflater, R.layout.activity_medical_waste2, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated from activity_medical_waste2, using the default
   * component.
   */
  public static ActivityMedicalWaste2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalWaste2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library result is a general ViewDataBinding and is narrowed to this layout's type here.
    return (ActivityMedicalWaste2Binding)bind(component, view, R.layout.activity_medical_waste2);
  }
}
