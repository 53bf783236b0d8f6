/*
 * Abstract typed holder for item_medical_waste_list that exposes five TextViews as final fields.
 * Subclasses hand the views to the protected constructor. The static inflate and bind methods
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast
 * the result. The deprecated overloads take the binding component as a plain Object.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemMedicalWasteListBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWeight;

  /**
   * Stores each TextView once; the fields are final, so they refer to the same views for the
   * binding's whole life.
   */
  protected ItemMedicalWasteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, TextView tvCode, TextView tvDepartment, TextView tvText, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.tvCode = tvCode;
    this.tvDepartment = tvDepartment;
    this.tvText = tvText;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ItemMedicalWasteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. Pass a parent with attachToRoot false to
    // get layout params without attaching the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalWasteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalWasteListBinding>inflateInternal(inflater, R.layout.item_medical_waste_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicalWasteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalWasteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and its root gets no parent layout params.
    return ViewDataBinding.<ItemMedicalWasteListBinding>inflateInternal(inflater, R.layout.item_medical_waste_list, null, false, component);
  }

  public static ItemMedicalWasteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalWasteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (ItemMedicalWasteListBinding)bind(component, view, R.layout.item_medical_waste_list);
  }
}
