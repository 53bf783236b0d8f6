/*
 * Exposes the four text views of the item_bill_of_materials_detail layout as final fields, set
 * once by the protected constructor, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each inflate or bind overload ends in a base-class
 * call with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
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

public abstract class ItemBillOfMaterialsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOutSize;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameters come in field-name order. All four are TextView, so a view passed into the wrong
   * slot still compiles, and callers must match each argument to its field by position.
   */
  protected ItemBillOfMaterialsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvNum, TextView tvOutSize, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOutSize = tvOutSize;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemBillOfMaterialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillOfMaterialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillOfMaterialsDetailBinding>inflateInternal(inflater, R.layout.item_bill_of_materials_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillOfMaterialsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillOfMaterialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new view stays detached, and its root's layout attributes
    // are not turned into parent layout params.
    return ViewDataBinding.<ItemBillOfMaterialsDetailBinding>inflateInternal(inflater, R.layout.item_bill_of_materials_detail, null, false, component);
  }

  public static ItemBillOfMaterialsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillOfMaterialsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_bill_of_materials_detail; the base bind returns a general
    // binding, and the cast narrows it to this type.
    return (ItemBillOfMaterialsDetailBinding)bind(component, view, R.layout.item_bill_of_materials_detail);
  }
}
