/*
 * Holds typed references to seventeen views of the activity_material_detail layout. The
 * constructor sets each reference once. Static factories either inflate that layout or attach to a
 * view that already holds it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_material_detail, and every bind overload ends in ViewDataBinding.bind, so the
 * data binding library builds the concrete subclass that fills the fields. Callers read the public
 * fields instead of looking views up by id.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

/**
 * Abstract with a protected constructor, so callers obtain an instance through inflate or bind
 * rather than building one.
 */
public abstract class ActivityMaterialDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final EditText edCancel;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewPeople;

  @NonNull
  public final RelativeLayout rlCancel;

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
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvsn;

  /**
   * Receives views already found in the inflated tree. The int tells the base class how many
   * observable local fields it tracks. The fields are final, so a binding never points at other
   * views after construction.
   */
  protected ActivityMaterialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSign, EditText edCancel, EditText edContent,
      LinearLayout llCancel, LinearLayout llRemark, RecyclerView recycleView,
      RecyclerView recycleViewPeople, RelativeLayout rlCancel, TextView tv1, TextView tv2,
      TextView tv3, TextView tvName, TextView tvPhone, TextView tvStatus, TextView tvTime,
      TextView tvUserName, TextView tvsn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.edCancel = edCancel;
    this.edContent = edContent;
    this.llCancel = llCancel;
    this.llRemark = llRemark;
    this.recycleView = recycleView;
    this.recycleViewPeople = recycleViewPeople;
    this.rlCancel = rlCancel;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvsn = tvsn;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null when none has been set.
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialDetailBinding>inflateInternal(inflater, R.layout.activity_material_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the inflated root gets no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityMaterialDetailBinding>inflateInternal(inflater, R.layout.activity_material_detail, null, false, component);
  }

  public static ActivityMaterialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view, and the
    // result is cast to this type.
    return (ActivityMaterialDetailBinding)bind(component, view, R.layout.activity_material_detail);
  }
}
