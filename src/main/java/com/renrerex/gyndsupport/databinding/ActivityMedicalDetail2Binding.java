/*
 * Gives typed access to the activity_medical_detail2 layout: the included view_medical_detail
 * binding, two IVPicker widgets, a tips image, and a set of LinearLayout rows with TextViews.
 * Every field is final and set once in the protected constructor from views a concrete subclass
 * locates. The static inflate and bind overloads are the only entry points. The short ones fill in
 * the default component and delegate to the deprecated ones, which inflate or bind
 * R.layout.activity_medical_detail2.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ActivityMedicalDetail2Binding extends ViewDataBinding {
  /**
   * A nested binding object for the included layout rather than a View; the constructor registers
   * it as contained by this binding.
   */
  @NonNull
  public final ViewMedicalDetailBinding includeProcess;

  @NonNull
  public final IVPicker ivPicker2;

  @NonNull
  public final IVPicker ivPicker3;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llCollector;

  @NonNull
  public final LinearLayout llCompletion;

  @NonNull
  public final LinearLayout llCompletion2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llHospitalName;

  @NonNull
  public final LinearLayout llInfoTime;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvCollector;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvInfoTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameters follow alphabetical name order, not layout order. A subclass must pass views in
   * exactly this sequence, and swapping two of the same type would still compile but bind the
   * wrong views.
   */
  protected ActivityMedicalDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewMedicalDetailBinding includeProcess, IVPicker ivPicker2,
      IVPicker ivPicker3, ImageView ivTips, LinearLayout llCollector, LinearLayout llCompletion,
      LinearLayout llCompletion2, LinearLayout llContent, LinearLayout llDepartment,
      LinearLayout llHospitalName, LinearLayout llInfoTime, LinearLayout llTips,
      LinearLayout llType, LinearLayout llWeight, TextView tvCollector, TextView tvContent,
      TextView tvDepartment, TextView tvHospitalName, TextView tvInfoTime, TextView tvTips,
      TextView tvType, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProcess = includeProcess;
    // Must follow the assignment above because it receives the field just set; the include then
    // treats this binding as its container.
    setContainedBinding(this.includeProcess);
    this.ivPicker2 = ivPicker2;
    this.ivPicker3 = ivPicker3;
    this.ivTips = ivTips;
    this.llCollector = llCollector;
    this.llCompletion = llCompletion;
    this.llCompletion2 = llCompletion2;
    this.llContent = llContent;
    this.llDepartment = llDepartment;
    this.llHospitalName = llHospitalName;
    this.llInfoTime = llInfoTime;
    this.llTips = llTips;
    this.llType = llType;
    this.llWeight = llWeight;
    this.tvCollector = tvCollector;
    this.tvContent = tvContent;
    this.tvDepartment = tvDepartment;
    this.tvHospitalName = tvHospitalName;
    this.tvInfoTime = tvInfoTime;
    this.tvTips = tvTips;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityMedicalDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalDetail2Binding>inflateInternal(inflater, R.layout.activity_medical_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until it is placed in a
    // container.
    return ViewDataBinding.<ActivityMedicalDetail2Binding>inflateInternal(inflater, R.layout.activity_medical_detail2, null, false, component);
  }

  public static ActivityMedicalDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view is the root of a different layout, since the lookup is keyed by
    // R.layout.activity_medical_detail2.
    return (ActivityMedicalDetail2Binding)bind(component, view, R.layout.activity_medical_detail2);
  }
}
