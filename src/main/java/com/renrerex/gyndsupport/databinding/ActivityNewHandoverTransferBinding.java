/*
 * Declares the typed view handles for the handover-transfer screen layout and the static entry
 * points that inflate that layout or attach to an already inflated one. Each inflate or bind
 * overload without a component fills in the default component and forwards to its deprecated twin,
 * which hands the layout id to the library. The library then builds the concrete subclass, whose
 * constructor passes every view to the protected constructor here.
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

public abstract class ActivityNewHandoverTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnException;

  /**
   * Not a plain view but the binding of an included layout, so the included layout's own views are
   * reached through this handle.
   */
  @NonNull
  public final ViewMedicalDetailPadBinding includeProcess;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTips;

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
   * Every field is final and assigned once here; _localFieldCount tells the base class how many
   * observable slots the subclass tracks.
   */
  protected ActivityNewHandoverTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, TextView btnException,
      ViewMedicalDetailPadBinding includeProcess, ImageView ivTips, LinearLayout llContent,
      LinearLayout llTips, TextView tvCollector, TextView tvContent, TextView tvDepartment,
      TextView tvHospitalName, TextView tvInfoTime, TextView tvTips, TextView tvType,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnException = btnException;
    this.includeProcess = includeProcess;
    // Marks this binding as the container of the included one, so rebind requests from the
    // included binding are routed through this one.
    setContainedBinding(this.includeProcess);
    this.ivTips = ivTips;
    this.llContent = llContent;
    this.llTips = llTips;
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
  public static ActivityNewHandoverTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; attachToRoot decides whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewHandoverTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewHandoverTransferBinding>inflateInternal(inflater, R.layout.activity_new_handover_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewHandoverTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewHandoverTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the root is returned detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ActivityNewHandoverTransferBinding>inflateInternal(inflater, R.layout.activity_new_handover_transfer, null, false, component);
  }

  public static ActivityNewHandoverTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewHandoverTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the binding the base class returns is cast to this
    // type.
    return (ActivityNewHandoverTransferBinding)bind(component, view, R.layout.activity_new_handover_transfer);
  }
}
