/*
 * Exposes a CheckBox and the tvName text view of R.layout.item_equipment_account_detail, along
 * with static factories that inflate that layout or attach to an existing view. Each inflate
 * overload ends in inflateInternal with this layout id, and each bind overload ends in the base
 * class bind. Either way, the concrete binding's constructor supplies both fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemEquipmentAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvName;

  protected ItemEquipmentAccountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, TextView tvName) {
    // _localFieldCount sizes the base class's observed-field table, and
    // ItemEquipmentAccountDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemEquipmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<ItemEquipmentAccountDetailBinding>inflateInternal(inflater, R.layout.item_equipment_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEquipmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is detached and the caller must attach it.
    return ViewDataBinding.<ItemEquipmentAccountDetailBinding>inflateInternal(inflater, R.layout.item_equipment_account_detail, null, false, component);
  }

  public static ItemEquipmentAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEquipmentAccountDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEquipmentAccountDetailBinding)bind(component, view, R.layout.item_equipment_account_detail);
  }
}
