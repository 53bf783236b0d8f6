/*
 * Exposes eleven views of the new_view_repair_info layout as public final fields: two ImageViews,
 * four LinearLayouts and five TextViews. It also provides static methods that produce a binding
 * for that layout. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.new_view_repair_info. The bind overloads route to ViewDataBinding.bind for a view that
 * is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns each field exactly once
 * from views that a subclass located.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class NewViewRepairInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llRepair;

  @NonNull
  public final LinearLayout llRepairs;

  @NonNull
  public final LinearLayout llpause;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMatter;

  @NonNull
  public final TextView tvPauseTime;

  @NonNull
  public final TextView tvPauseTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow field-name order. A subclass must pass each view in its own position,
   * because the types alone do not tell the four LinearLayouts or the five TextViews apart.
   */
  protected NewViewRepairInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivArrow2, LinearLayout llAdd, LinearLayout llRepair,
      LinearLayout llRepairs, LinearLayout llpause, TextView tvLocation, TextView tvMatter,
      TextView tvPauseTime, TextView tvPauseTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.llAdd = llAdd;
    this.llRepair = llRepair;
    this.llRepairs = llRepairs;
    this.llpause = llpause;
    this.tvLocation = tvLocation;
    this.tvMatter = tvMatter;
    this.tvPauseTime = tvPauseTime;
    this.tvPauseTitle = tvPauseTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static NewViewRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout becomes a child of
    // root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewViewRepairInfoBinding>inflateInternal(inflater, R.layout.new_view_repair_info, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and attaches nothing, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewViewRepairInfoBinding>inflateInternal(inflater, R.layout.new_view_repair_info, null, false, component);
  }

  public static NewViewRepairInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewRepairInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from new_view_repair_info and casts the result to this binding
    // type.
    return (NewViewRepairInfoBinding)bind(component, view, R.layout.new_view_repair_info);
  }
}
