/*
 * Gives typed access to twelve views of the activity_bill_of_materials_detail layout: two buttons,
 * two linear layouts, a relative layout, a list and six text views. The static inflate and bind
 * overloads all end at the library's inflateInternal or bind with this layout's id. Each returns
 * the concrete subclass, whose constructor supplies every view below.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityBillOfMaterialsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btAgree;

  @NonNull
  public final Button btRefuse;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStockist;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Several
   * share a type, so a swapped argument compiles but stores the wrong view.
   */
  protected ActivityBillOfMaterialsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAgree, Button btRefuse, LinearLayout llOk,
      LinearLayout llRefuse, RecyclerView recycleView, RelativeLayout rl, TextView tvName,
      TextView tvRemark, TextView tvStatus, TextView tvStockist, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btRefuse = btRefuse;
    this.llOk = llOk;
    this.llRefuse = llRefuse;
    this.recycleView = recycleView;
    this.rl = rl;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvStockist = tvStockist;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBillOfMaterialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillOfMaterialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBillOfMaterialsDetailBinding>inflateInternal(inflater, R.layout.activity_bill_of_materials_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillOfMaterialsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillOfMaterialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityBillOfMaterialsDetailBinding>inflateInternal(inflater, R.layout.activity_bill_of_materials_detail, null, false, component);
  }

  public static ActivityBillOfMaterialsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillOfMaterialsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a tree inflated from activity_bill_of_materials_detail.
    return (ActivityBillOfMaterialsDetailBinding)bind(component, view, R.layout.activity_bill_of_materials_detail);
  }
}
