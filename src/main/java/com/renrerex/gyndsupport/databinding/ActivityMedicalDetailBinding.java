/*
 * Gives typed access to the activity_medical_detail layout. It holds the same process include,
 * pickers, tips image and LinearLayout and TextView rows as the detail2 binding, plus confirm and
 * exception buttons, the ll1 and ll2 containers, the tv1 to tv5 labels and a RecyclerView. All
 * fields are final and filled once by the protected constructor in parameter order. Instances come
 * only from the static inflate and bind overloads, whose short forms supply the default component
 * and delegate to the deprecated ones keyed by R.layout.activity_medical_detail.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

/**
 * Abstract, so callers hold this type while the view lookup is done by the concrete subclass that
 * the inflate and bind paths create.
 */
public abstract class ActivityMedicalDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnConfirm2;

  @NonNull
  public final Button btnException;

  @NonNull
  public final Button btnException2;

  /**
   * A nested binding for view_medical_detail rather than a View; the constructor registers it as
   * contained by this binding.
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
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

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
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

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
   * Parameters follow alphabetical field order (buttons, include, pickers, image, layouts,
   * recycler, TextViews). A subclass must pass views in exactly this sequence, since swapping two
   * of the same type would compile but bind the wrong views.
   */
  protected ActivityMedicalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnConfirm2, Button btnException,
      Button btnException2, ViewMedicalDetailBinding includeProcess, IVPicker ivPicker2,
      IVPicker ivPicker3, ImageView ivTips, LinearLayout ll1, LinearLayout ll2,
      LinearLayout llCollector, LinearLayout llCompletion, LinearLayout llCompletion2,
      LinearLayout llContent, LinearLayout llDepartment, LinearLayout llHospitalName,
      LinearLayout llInfoTime, LinearLayout llTips, LinearLayout llType, LinearLayout llWeight,
      RecyclerView recycler, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tvCollector, TextView tvContent, TextView tvDepartment, TextView tvHospitalName,
      TextView tvInfoTime, TextView tvTips, TextView tvType, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnConfirm2 = btnConfirm2;
    this.btnException = btnException;
    this.btnException2 = btnException2;
    this.includeProcess = includeProcess;
    // Runs right after includeProcess is assigned so the include records this binding as its
    // container.
    setContainedBinding(this.includeProcess);
    this.ivPicker2 = ivPicker2;
    this.ivPicker3 = ivPicker3;
    this.ivTips = ivTips;
    this.ll1 = ll1;
    this.ll2 = ll2;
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
    this.recycler = recycler;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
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
  public static ActivityMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalDetailBinding>inflateInternal(inflater, R.layout.activity_medical_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root carries no parent-derived layout params until it is added
    // to a container.
    return ViewDataBinding.<ActivityMedicalDetailBinding>inflateInternal(inflater, R.layout.activity_medical_detail, null, false, component);
  }

  public static ActivityMedicalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_medical_detail layout, since the
    // lookup uses that layout id.
    return (ActivityMedicalDetailBinding)bind(component, view, R.layout.activity_medical_detail);
  }
}
