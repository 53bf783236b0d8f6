/*
 * Gives typed access to the six views of the item_bag_list_detail layout: one Button (btPrint) and
 * five TextViews (time, tvCode, tvDepartment, tvText, tvWeight). They arrive once through the
 * protected constructor. The static inflate overloads build a new tree with
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree, both keyed by the
 * item_bag_list_detail layout id. Versions without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemBagListDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btPrint;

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
   * The five TextView parameters share a type, so the caller's argument order alone decides which
   * view lands in which field.
   */
  protected ItemBagListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPrint, TextView time, TextView tvCode, TextView tvDepartment, TextView tvText,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrint = btPrint;
    this.time = time;
    this.tvCode = tvCode;
    this.tvDepartment = tvDepartment;
    this.tvText = tvText;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ItemBagListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBagListDetailBinding>inflateInternal(inflater, R.layout.item_bag_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the tree detached.
    return ViewDataBinding.<ItemBagListDetailBinding>inflateInternal(inflater, R.layout.item_bag_list_detail, null, false, component);
  }

  public static ItemBagListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view to the item_bag_list_detail binding type.
    return (ItemBagListDetailBinding)bind(component, view, R.layout.item_bag_list_detail);
  }
}
