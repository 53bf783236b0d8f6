/*
 * Declares the save button, warehouse row, list and two text fields of the consumables-add layout
 * and the static factories for its binding. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which call
 * inflateInternal with R.layout.activity_consumables_add. bind attaches to an existing view from
 * that layout and casts the result. The constructor only stores views the subclass already found;
 * its parameter order is fixed, so the subclass must pass slots in that order.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityConsumablesAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  protected ActivityConsumablesAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, LinearLayout llWarehouse, RecyclerView recyclerView,
      TextView tvTitle, TextView tvType) {
    // Base setup runs before the five views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.llWarehouse = llWarehouse;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityConsumablesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes through root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_consumables_add and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityConsumablesAddBinding>inflateInternal(inflater, R.layout.activity_consumables_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumablesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated on its own, and the caller attaches it.
    return ViewDataBinding.<ActivityConsumablesAddBinding>inflateInternal(inflater, R.layout.activity_consumables_add, null, false, component);
  }

  public static ActivityConsumablesAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumablesAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ActivityConsumablesAddBinding)bind(component, view, R.layout.activity_consumables_add);
  }
}
