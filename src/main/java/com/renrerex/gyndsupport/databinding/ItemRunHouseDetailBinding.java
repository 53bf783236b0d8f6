/*
 * Declares the base binding type for R.layout.item_run_house_detail, which holds five TextViews as
 * public final fields: czr, tvdj, tvgg, tvlx and tvmc. Callers get an instance from inflate, which
 * inflates the layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view
 * already inflated from that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemRunHouseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView czr;

  @NonNull
  public final TextView tvdj;

  @NonNull
  public final TextView tvgg;

  @NonNull
  public final TextView tvlx;

  @NonNull
  public final TextView tvmc;

  /**
   * Fields are assigned in parameter order, which is alphabetical by name. A subclass must pass
   * its views in this same order, or a field will hold the wrong TextView.
   */
  protected ItemRunHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView czr, TextView tvdj, TextView tvgg, TextView tvlx, TextView tvmc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.czr = czr;
    this.tvdj = tvdj;
    this.tvgg = tvgg;
    this.tvlx = tvlx;
    this.tvmc = tvmc;
  }

  @NonNull
  public static ItemRunHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRunHouseDetailBinding>inflateInternal(inflater, R.layout.item_run_house_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRunHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and attachToRoot false, so the caller must
    // attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRunHouseDetailBinding>inflateInternal(inflater, R.layout.item_run_house_detail, null, false, component);
  }

  public static ItemRunHouseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunHouseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_run_house_detail layout for the cast to this type to hold.
    return (ItemRunHouseDetailBinding)bind(component, view, R.layout.item_run_house_detail);
  }
}
