/*
 * Exposes twelve views of the activity_warehousing_record_detail layout as typed public fields:
 * one EditText, an IVPicker, two LinearLayout sections, a RecyclerView and seven TextViews. The
 * static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_warehousing_record_detail. The subclass performs the
 * view lookup and hands the views to the protected constructor, which only keeps them in these
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ActivityWarehousingRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final IVPicker ivPicker3;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RecyclerView recycleView;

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

  /**
   * Views arrive in field order, not layout order; the subclass must keep that order, for example
   * passing slot 9 first as edContent and slot 1 sixth as tv1.
   */
  protected ActivityWarehousingRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, IVPicker ivPicker3, LinearLayout llRemark,
      LinearLayout llSign, RecyclerView recycleView, TextView tv1, TextView tv2, TextView tv3,
      TextView tvName, TextView tvPhone, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.ivPicker3 = ivPicker3;
    this.llRemark = llRemark;
    this.llSign = llSign;
    this.recycleView = recycleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityWarehousingRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so both inflate-with-parent overloads produce the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehousingRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the detail layout and returns the binding registered for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityWarehousingRecordDetailBinding>inflateInternal(inflater, R.layout.activity_warehousing_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehousingRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehousingRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false leaves the returned root detached; the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<ActivityWarehousingRecordDetailBinding>inflateInternal(inflater, R.layout.activity_warehousing_record_detail, null, false, component);
  }

  public static ActivityWarehousingRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehousingRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated
    // activity_warehousing_record_detail layout, since that layout id decides the binding type
    // returned.
    return (ActivityWarehousingRecordDetailBinding)bind(component, view, R.layout.activity_warehousing_record_detail);
  }
}
