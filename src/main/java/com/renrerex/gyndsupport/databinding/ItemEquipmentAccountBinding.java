/*
 * Exposes the two text views of R.layout.item_equipment_account, tvPerson and tvTime, along with
 * static factories that inflate that layout or bind an existing view to it. The inflate overloads
 * narrow down to inflateInternal with the layout id, and the bind overloads narrow down to the
 * base class bind. Both return a binding whose constructor sets these fields.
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

public abstract class ItemEquipmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTime;

  protected ItemEquipmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPerson, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemEquipmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil.getDefaultComponent() and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEquipmentAccountBinding>inflateInternal(inflater, R.layout.item_equipment_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEquipmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the item view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEquipmentAccountBinding>inflateInternal(inflater, R.layout.item_equipment_account, null, false, component);
  }

  public static ItemEquipmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEquipmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only for a view inflated from item_equipment_account, the layout the cast
    // relies on.
    return (ItemEquipmentAccountBinding)bind(component, view, R.layout.item_equipment_account);
  }
}
