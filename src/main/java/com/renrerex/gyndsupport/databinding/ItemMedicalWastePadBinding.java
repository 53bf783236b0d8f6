/*
 * Abstract typed holder for item_medical_waste_pad, exposing one ImageView and two TextViews as
 * final fields. Subclasses supply the views through the protected constructor. The static inflate
 * and bind methods all reduce to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, then cast to this type.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemMedicalWastePadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbPatrol;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  /**
   * Assigns the three views once; _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ItemMedicalWastePadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbPatrol, TextView tvAddress, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPatrol = cbPatrol;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemMedicalWastePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalWastePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemMedicalWastePadBinding>inflateInternal(inflater, R.layout.item_medical_waste_pad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicalWastePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalWastePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemMedicalWastePadBinding>inflateInternal(inflater, R.layout.item_medical_waste_pad, null, false, component);
  }

  public static ItemMedicalWastePadBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from item_medical_waste_pad.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalWastePadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMedicalWastePadBinding)bind(component, view, R.layout.item_medical_waste_pad);
  }
}
