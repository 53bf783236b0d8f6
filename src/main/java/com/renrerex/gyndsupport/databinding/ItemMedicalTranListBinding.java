/*
 * Abstract typed holder for the item_medical_tran_list layout, exposing a Button, an ImageView and
 * five TextViews as final fields. Subclasses supply the views through the protected constructor.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the result is cast to this type.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemMedicalTranListBinding extends ViewDataBinding {
  @NonNull
  public final Button btPrint;

  @NonNull
  public final ImageView imgType;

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
   * Subclasses pass each child view here once; _localFieldCount tells ViewDataBinding how many
   * observable fields the binding watches.
   */
  protected ItemMedicalTranListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPrint, ImageView imgType, TextView time, TextView tvCode, TextView tvDepartment,
      TextView tvText, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrint = btPrint;
    this.imgType = imgType;
    this.time = time;
    this.tvCode = tvCode;
    this.tvDepartment = tvDepartment;
    this.tvText = tvText;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ItemMedicalTranListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalTranListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalTranListBinding>inflateInternal(inflater, R.layout.item_medical_tran_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicalTranListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalTranListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ItemMedicalTranListBinding>inflateInternal(inflater, R.layout.item_medical_tran_list, null, false, component);
  }

  public static ItemMedicalTranListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalTranListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_medical_tran_list and casts the library's result to
    // this type.
    return (ItemMedicalTranListBinding)bind(component, view, R.layout.item_medical_tran_list);
  }
}
