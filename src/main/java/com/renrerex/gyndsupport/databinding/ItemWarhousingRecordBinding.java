/*
 * Holds typed references to sixteen views of the item_warhousing_record layout: one EditText,
 * three LinearLayouts and twelve TextViews. Static factories either inflate that layout into a new
 * binding or attach a binding to a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those make the
 * only calls into ViewDataBinding, each with R.layout.item_warhousing_record. Every field is final
 * and set once by the constructor, so the references never change after construction.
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

public abstract class ItemWarhousingRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvs5;

  @NonNull
  public final TextView tvs6;

  /**
   * The sixteen views must arrive in this alphabetical field order, and the subclass maps each one
   * from its own slot index. _localFieldCount is the number of observables the subclass tracks.
   */
  protected ItemWarhousingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, LinearLayout ll5, LinearLayout ll6, LinearLayout llRemark, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tvName,
      TextView tvPhone, TextView tvTime, TextView tvUserName, TextView tvs5, TextView tvs6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llRemark = llRemark;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvs5 = tvs5;
    this.tvs6 = tvs6;
  }

  @NonNull
  public static ItemWarhousingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives layout parameters, and attachToRoot decides whether the view is added
    // to it. The binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarhousingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_warhousing_record and returns its binding with the type fixed by the
    // type argument.
    return ViewDataBinding.<ItemWarhousingRecordBinding>inflateInternal(inflater, R.layout.item_warhousing_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarhousingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarhousingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached view with no container layout parameters.
    return ViewDataBinding.<ItemWarhousingRecordBinding>inflateInternal(inflater, R.layout.item_warhousing_record, null, false, component);
  }

  public static ItemWarhousingRecordBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarhousingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding to create, and the cast assumes the view was inflated from
    // item_warhousing_record.
    return (ItemWarhousingRecordBinding)bind(component, view, R.layout.item_warhousing_record);
  }
}
