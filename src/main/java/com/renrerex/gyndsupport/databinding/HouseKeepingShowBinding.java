/*
 * Gives typed references to the views of the house_keeping_show layout: six llType rows, the text
 * views inside them and the llParam container. inflate inflates the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Either way, the
 * concrete subclass passes the views to the protected constructor, which stores them in final
 * fields. The overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class HouseKeepingShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView dh;

  @NonNull
  public final TextView fwlx;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final LinearLayout llType4;

  @NonNull
  public final LinearLayout llType5;

  @NonNull
  public final LinearLayout llType6;

  @NonNull
  public final TextView lxr;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView phone;

  /**
   * Argument order must match the subclass's casts. llParam is the layout root, unlike the other
   * fields, which are descendants of it.
   */
  protected HouseKeepingShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView dh, TextView fwlx, LinearLayout llParam, LinearLayout llType1,
      LinearLayout llType2, LinearLayout llType3, LinearLayout llType4, LinearLayout llType5,
      LinearLayout llType6, TextView lxr, TextView money, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.dh = dh;
    this.fwlx = fwlx;
    this.llParam = llParam;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType4 = llType4;
    this.llType5 = llType5;
    this.llType6 = llType6;
    this.lxr = lxr;
    this.money = money;
    this.phone = phone;
  }

  /**
   * Uses the default component, and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static HouseKeepingShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shared inflation path for parented calls, keyed by R.layout.house_keeping_show.
   */
  @NonNull
  @Deprecated
  public static HouseKeepingShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseKeepingShowBinding>inflateInternal(inflater, R.layout.house_keeping_show, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by way of the component overload below.
   */
  @NonNull
  public static HouseKeepingShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned root view is detached.
   */
  @NonNull
  @Deprecated
  public static HouseKeepingShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseKeepingShowBinding>inflateInternal(inflater, R.layout.house_keeping_show, null, false, component);
  }

  /**
   * Wraps an existing view from house_keeping_show, using the default component.
   */
  public static HouseKeepingShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id.
   */
  @Deprecated
  public static HouseKeepingShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseKeepingShowBinding)bind(component, view, R.layout.house_keeping_show);
  }
}
