/*
 * Exposes nine views of the activity_return_records_list_detail layout as typed public fields: the
 * LinearLayout llRefuse, the RecyclerView recycleView, and seven TextViews. Static inflate and
 * bind overloads supply DataBindingUtil.getDefaultComponent() when no component is given and
 * delegate to the component-taking forms. Those forms call ViewDataBinding with
 * R.layout.activity_return_records_list_detail, so every instance comes from this layout. A
 * subclass resolves the views and passes them to the protected constructor, which copies each into
 * its final field. Code elsewhere fills the TextViews and the list through these fields, since the
 * binding itself holds no data.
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

/**
 * Fields are final and set once in the constructor, so holding an instance keeps direct references
 * to the views of one inflated tree.
 */
public abstract class ActivityReturnRecordsListDetailBinding extends ViewDataBinding {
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
  public final TextView tvTypeTitle;

  /**
   * Nine view parameters in name order: llRefuse, recycleView, tvCode, tvName, tvOperator,
   * tvRemark, tvStatus, tvTime, tvTypeTitle. A subclass has to pass them in exactly this order,
   * because seven share the TextView type and a swap would still compile.
   */
  protected ActivityReturnRecordsListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRefuse, RecyclerView recycleView, TextView tvCode,
      TextView tvName, TextView tvOperator, TextView tvRemark, TextView tvStatus, TextView tvTime,
      TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRefuse = llRefuse;
    this.recycleView = recycleView;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static ActivityReturnRecordsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnRecordsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root at once;
    // otherwise root at most supplies layout parameters.
    return ViewDataBinding.<ActivityReturnRecordsListDetailBinding>inflateInternal(inflater, R.layout.activity_return_records_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnRecordsListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnRecordsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach yield a detached root, for example for an activity's
    // setContentView(getRoot()).
    return ViewDataBinding.<ActivityReturnRecordsListDetailBinding>inflateInternal(inflater, R.layout.activity_return_records_list_detail, null, false, component);
  }

  public static ActivityReturnRecordsListDetailBinding bind(@NonNull View view) {
    // Reuses the default component, the same one the plain inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnRecordsListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding check the view against this layout before the cast to
    // this type.
    return (ActivityReturnRecordsListDetailBinding)bind(component, view, R.layout.activity_return_records_list_detail);
  }
}
