/*
 * Holds the nine views of R.layout.item_details_record as public final fields, and gives static
 * factories that inflate that layout or attach to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads end in the base
 * class bind. Either way the concrete binding's constructor fills these fields. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemDetailsRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  protected ItemDetailsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, LinearLayout llRemark, TextView tv1, TextView tv2, TextView tv3,
      TextView tvName, TextView tvPhone, TextView tvTime, TextView tvUserName) {
    // _localFieldCount sizes the base class's table of observed fields, and
    // ItemDetailsRecordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.llRemark = llRemark;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemDetailsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params when attachToRoot is false. When it is true, the
    // inflated view is also added to root.
    return ViewDataBinding.<ItemDetailsRecordBinding>inflateInternal(inflater, R.layout.item_details_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the item view gets no parent layout params and is not attached,
    // so the caller must add it.
    return ViewDataBinding.<ItemDetailsRecordBinding>inflateInternal(inflater, R.layout.item_details_record, null, false, component);
  }

  public static ItemDetailsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_details_record, the layout id
    // passed here.
    return (ItemDetailsRecordBinding)bind(component, view, R.layout.item_details_record);
  }
}
