/*
 * Declares the abstract data binding for the activity_handover_transfer_detail layout, with the
 * same row layouts, text fields, tip image and buttons as the transfer binding. It has two
 * included bindings: the medical detail pad and a toolbar from ToobarPad2Binding. Every field here
 * is @NonNull, and no nullable button twins exist. The constructor stores the views and registers
 * both includes as contained bindings. The static inflate and bind overloads resolve
 * R.layout.activity_handover_transfer_detail and forward to the component-taking versions with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityHandoverTransferDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnException;

  /**
   * Gives access to the fields of the included view_medical_detail_pad through its own binding
   * object.
   */
  @NonNull
  public final ViewMedicalDetailPadBinding includeProcess;

  /**
   * Holds the binding of the included toolbar layout, reached the same way as includeProcess.
   */
  @NonNull
  public final ToobarPad2Binding includeToobar;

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
   * Parameters are positional, so the subclass's super call must pass the two included bindings
   * third and fourth, right after the buttons.
   */
  protected ActivityHandoverTransferDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, TextView btnException,
      ViewMedicalDetailPadBinding includeProcess, ToobarPad2Binding includeToobar, ImageView ivTips,
      LinearLayout llCollector, LinearLayout llContent, LinearLayout llDepartment,
      LinearLayout llHospitalName, LinearLayout llInfoTime, LinearLayout llTips,
      LinearLayout llType, LinearLayout llWeight, TextView tvCollector, TextView tvContent,
      TextView tvDepartment, TextView tvHospitalName, TextView tvInfoTime, TextView tvTips,
      TextView tvType, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnException = btnException;
    this.includeProcess = includeProcess;
    // Registering the include as contained routes its rebind requests through this parent binding.
    setContainedBinding(this.includeProcess);
    this.includeToobar = includeToobar;
    // The toolbar include is registered the same way, so both included bindings are driven by this
    // parent.
    setContainedBinding(this.includeToobar);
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
  public static ActivityHandoverTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandoverTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, root only supplies layout parameters and the new tree is
    // returned detached.
    return ViewDataBinding.<ActivityHandoverTransferDetailBinding>inflateInternal(inflater, R.layout.activity_handover_transfer_detail, root, attachToParent, component);
  }

  @NonNull
  public static ActivityHandoverTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandoverTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityHandoverTransferDetailBinding>inflateInternal(inflater, R.layout.activity_handover_transfer_detail, null, false, component);
  }

  public static ActivityHandoverTransferDetailBinding bind(@NonNull View view) {
    // Forwards to the component-taking overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandoverTransferDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding framework picks the concrete class from the layout id, and the cast relies on
    // the view having been inflated from activity_handover_transfer_detail.
    return (ActivityHandoverTransferDetailBinding)bind(component, view, R.layout.activity_handover_transfer_detail);
  }
}
