/*
 * Declares the abstract data binding for the activity_handover_transfer layout, holding final
 * references to its text views, linear layouts, tip image and an included
 * ViewMedicalDetailPadBinding. btnConfirm1 and btnException1 are @Nullable, and both concrete
 * subclasses shown pass null for them. The inflate and bind overloads resolve
 * R.layout.activity_handover_transfer and forward to the component-taking overloads with
 * DataBindingUtil.getDefaultComponent(). The constructor registers the included binding as
 * contained, so it is driven together with this parent.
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

public abstract class ActivityHandoverTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  /**
   * Callers must null-check this field, because ActivityHandoverTransferBindingImpl and
   * ActivityHandoverTransferBindingLandImpl both pass null for it.
   */
  @Nullable
  public final TextView btnConfirm1;

  @NonNull
  public final TextView btnException;

  /**
   * Like btnConfirm1, this field is null in both subclasses shown, so code that touches it needs a
   * null check.
   */
  @Nullable
  public final TextView btnException1;

  /**
   * Holds the binding of the included view_medical_detail_pad layout rather than a plain view, so
   * its own fields are reached through this object.
   */
  @NonNull
  public final ViewMedicalDetailPadBinding includeProcess;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llCollector;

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
   * Arguments are matched by position only, so the order here must stay in step with the long
   * super call in each subclass; swapping two TextView parameters would compile and still bind the
   * wrong views.
   */
  protected ActivityHandoverTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, TextView btnConfirm1, TextView btnException,
      TextView btnException1, ViewMedicalDetailPadBinding includeProcess, ImageView ivTips,
      LinearLayout llCollector, LinearLayout llContent, LinearLayout llDepartment,
      LinearLayout llHospitalName, LinearLayout llInfoTime, LinearLayout llTips,
      LinearLayout llType, LinearLayout llWeight, TextView tvCollector, TextView tvContent,
      TextView tvDepartment, TextView tvHospitalName, TextView tvInfoTime, TextView tvTips,
      TextView tvType, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnConfirm1 = btnConfirm1;
    this.btnException = btnException;
    this.btnException1 = btnException1;
    this.includeProcess = includeProcess;
    // setContainedBinding makes this binding the container of includeProcess, so rebind requests
    // from the include are routed through this parent.
    setContainedBinding(this.includeProcess);
    this.ivTips = ivTips;
    this.llCollector = llCollector;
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
  public static ActivityHandoverTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandoverTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so every binding this method returns is built from
    // activity_handover_transfer.
    return ViewDataBinding.<ActivityHandoverTransferBinding>inflateInternal(inflater, R.layout.activity_handover_transfer, root, attachToParent, component);
  }

  @NonNull
  public static ActivityHandoverTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandoverTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false inflates the tree detached, with no parent layout parameters
    // applied to its root.
    return ViewDataBinding.<ActivityHandoverTransferBinding>inflateInternal(inflater, R.layout.activity_handover_transfer, null, false, component);
  }

  public static ActivityHandoverTransferBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters from a custom component are not applied
    // on this path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandoverTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_handover_transfer, because the
    // framework chooses the binding class from that layout id.
    return (ActivityHandoverTransferBinding)bind(component, view, R.layout.activity_handover_transfer);
  }
}
