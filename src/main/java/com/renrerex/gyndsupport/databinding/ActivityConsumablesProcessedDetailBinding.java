/*
 * Holds typed references to the views of the activity_consumables_processed_detail layout and
 * offers static factories to create or attach them. Each inflate and bind overload ends in
 * ViewDataBinding with that one layout id, and the overloads without a component argument only
 * pass in DataBindingUtil's default component. The concrete subclass fills the final view fields
 * once, through the protected constructor, after it has found the views, so callers read llRefuse,
 * recycleView and the TextViews directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityConsumablesProcessedDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so it is set once in the constructor and must
   * refer to a view that exists in the layout.
   */
  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleCode;

  @NonNull
  public final TextView tvTitleOperator;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * The subclass passes the views in this fixed parameter order; swapping two TextView arguments
   * would still compile but leave the fields pointing at the wrong views. _localFieldCount is the
   * number of observed fields handed to ViewDataBinding.
   */
  protected ActivityConsumablesProcessedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRefuse, RecyclerView recycleView, TextView tvCode,
      TextView tvName, TextView tvOperator, TextView tvRemark, TextView tvStatus, TextView tvTime,
      TextView tvTitleCode, TextView tvTitleOperator, TextView tvTitleTime, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRefuse = llRefuse;
    this.recycleView = recycleView;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitleCode = tvTitleCode;
    this.tvTitleOperator = tvTitleOperator;
    this.tvTitleTime = tvTitleTime;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ActivityConsumablesProcessedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesProcessedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumablesProcessedDetailBinding>inflateInternal(inflater, R.layout.activity_consumables_processed_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityConsumablesProcessedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesProcessedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumablesProcessedDetailBinding>inflateInternal(inflater, R.layout.activity_consumables_processed_detail, null, false, component);
  }

  /**
   * The view must already be the root of this layout; the cast relies on ViewDataBinding returning
   * this subclass for the layout id.
   */
  public static ActivityConsumablesProcessedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumablesProcessedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsumablesProcessedDetailBinding)bind(component, view, R.layout.activity_consumables_processed_detail);
  }
}
