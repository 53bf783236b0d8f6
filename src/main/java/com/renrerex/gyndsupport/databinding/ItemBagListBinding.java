/*
 * Exposes the eight views of the item_bag_list layout: the buttons btPrint and btRevoke, the
 * LinearLayout llView, and the TextViews time, tvCode, tvDepartment, tvStatus and tvWeight. A
 * subclass supplies them once through the protected constructor. Callers either inflate a fresh
 * tree with inflateInternal or bind an existing one with bind, both keyed by the item_bag_list
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones.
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

import com.renrerex.gyndsupport.R;

public abstract class ItemBagListBinding extends ViewDataBinding {
  @NonNull
  public final Button btPrint;

  @NonNull
  public final Button btRevoke;

  /**
   * A container view from the layout, kept alongside the leaf views.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWeight;

  /**
   * Assigns the eight views in parameter order; a subclass must pass them in exactly this order,
   * because the types alone do not separate the five TextViews.
   */
  protected ItemBagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPrint, Button btRevoke, LinearLayout llView, TextView time, TextView tvCode,
      TextView tvDepartment, TextView tvStatus, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrint = btPrint;
    this.btRevoke = btRevoke;
    this.llView = llView;
    this.time = time;
    this.tvCode = tvCode;
    this.tvDepartment = tvDepartment;
    this.tvStatus = tvStatus;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ItemBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBagListBinding>inflateInternal(inflater, R.layout.item_bag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and its layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ItemBagListBinding>inflateInternal(inflater, R.layout.item_bag_list, null, false, component);
  }

  public static ItemBagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the existing or a new binding for the view, which is cast to this
    // type.
    return (ItemBagListBinding)bind(component, view, R.layout.item_bag_list);
  }
}
