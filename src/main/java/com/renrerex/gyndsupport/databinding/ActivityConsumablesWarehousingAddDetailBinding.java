/*
 * Holds typed references to seven views of activity_consumables_warehousing_add_detail (an
 * ImageView, a RecyclerView and five TextViews) and provides the static factories that create or
 * attach the binding. Every inflate and bind overload resolves to ViewDataBinding with that layout
 * id, and the component-free overloads pass DataBindingUtil's default component. The concrete
 * subclass fills the fields once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityConsumablesWarehousingAddDetailBinding extends ViewDataBinding {
  /**
   * Non-null and final: each field refers to a view that must exist in the layout and cannot be
   * reassigned.
   */
  @NonNull
  public final ImageView ivLanYa;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPrinter;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order is fixed, and the subclass must pass the views in this same order, since
   * TextView arguments of the same type are not checked against their ids.
   */
  protected ActivityConsumablesWarehousingAddDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLanYa, RecyclerView recycleView, TextView tvCode,
      TextView tvName, TextView tvOperator, TextView tvPrinter, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLanYa = ivLanYa;
    this.recycleView = recycleView;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvPrinter = tvPrinter;
    this.tvTime = tvTime;
  }

  /**
   * When attachToRoot is false the caller adds the view to root, which then only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityConsumablesWarehousingAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesWarehousingAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumablesWarehousingAddDetailBinding>inflateInternal(inflater, R.layout.activity_consumables_warehousing_add_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumablesWarehousingAddDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesWarehousingAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumablesWarehousingAddDetailBinding>inflateInternal(inflater, R.layout.activity_consumables_warehousing_add_detail, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout using the default component.
   */
  public static ActivityConsumablesWarehousingAddDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumablesWarehousingAddDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsumablesWarehousingAddDetailBinding)bind(component, view, R.layout.activity_consumables_warehousing_add_detail);
  }
}
