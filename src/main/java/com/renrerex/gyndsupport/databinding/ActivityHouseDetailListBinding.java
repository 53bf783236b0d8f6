/*
 * Holds typed references to the fifteen id-bearing views of activity_house_detail_list: two
 * ImageViews, three LinearLayouts, a RecyclerView and nine TextViews. It also offers static
 * factories to inflate or bind that layout. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand
 * R.layout.activity_house_detail_list to ViewDataBinding.inflateInternal or bind. The protected
 * constructor only stores the views it is given; the concrete subclass decides which view goes
 * into which field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityHouseDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llims;

  /**
   * The only RecyclerView in the layout; the binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final TextView tvbz;

  @NonNull
  public final TextView tvgg;

  @NonNull
  public final TextView tvjb;

  @NonNull
  public final TextView tvlx;

  @NonNull
  public final TextView tvmj;

  @NonNull
  public final TextView tvry;

  @NonNull
  public final TextView tvwz;

  @NonNull
  public final TextView tvzf;

  @NonNull
  public final TextView tvzfbz;

  /**
   * Parameters come in field order, and callers must match them argument by argument; since nine
   * share the TextView type, a swapped pair would still compile but point to the wrong views.
   */
  protected ActivityHouseDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView image2, LinearLayout ll1, LinearLayout ll2,
      LinearLayout llims, RecyclerView pdfRecyclerView, TextView tvbz, TextView tvgg, TextView tvjb,
      TextView tvlx, TextView tvmj, TextView tvry, TextView tvwz, TextView tvzf, TextView tvzfbz) {
    // _localFieldCount is passed on to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.image2 = image2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llims = llims;
    this.pdfRecyclerView = pdfRecyclerView;
    this.tvbz = tvbz;
    this.tvgg = tvgg;
    this.tvjb = tvjb;
    this.tvlx = tvlx;
    this.tvmj = tvmj;
    this.tvry = tvry;
    this.tvwz = tvwz;
    this.tvzf = tvzf;
    this.tvzfbz = tvzfbz;
  }

  @NonNull
  public static ActivityHouseDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root (if given)
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseDetailListBinding>inflateInternal(inflater, R.layout.activity_house_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityHouseDetailListBinding>inflateInternal(inflater, R.layout.activity_house_detail_list, null, false, component);
  }

  public static ActivityHouseDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an inflated activity_house_detail_list, or the cast does
    // not hold.
    return (ActivityHouseDetailListBinding)bind(component, view, R.layout.activity_house_detail_list);
  }
}
