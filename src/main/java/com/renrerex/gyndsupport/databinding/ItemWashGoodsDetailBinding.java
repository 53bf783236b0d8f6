/*
 * Exposes twelve views of item_wash_goods_detail as final fields. These are two ImageViews (check
 * and img), one RelativeLayout (rlCheck) and nine TextViews. The static inflate and bind factories
 * all end in ViewDataBinding, which creates the subclass registered for that layout and fills
 * these fields from the view tree. The two-argument overloads taking a component pass it along,
 * and the others use the default component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemWashGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView numTitle;

  @NonNull
  public final TextView numTitle2;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvdw;

  @NonNull
  public final TextView tvgg;

  @NonNull
  public final TextView tvlx;

  @NonNull
  public final TextView tvnum;

  @NonNull
  public final TextView tvpp;

  @NonNull
  public final TextView tvsn;

  /**
   * The parameters are in alphabetical order, and nine of them share the type TextView. A subclass
   * that swaps two TextView arguments still compiles but wires the wrong view to a field, so the
   * order here must match the subclass's casts.
   */
  protected ItemWashGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, ImageView img, TextView numTitle, TextView numTitle2, RelativeLayout rlCheck,
      TextView tvTitle, TextView tvdw, TextView tvgg, TextView tvlx, TextView tvnum, TextView tvpp,
      TextView tvsn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.img = img;
    this.numTitle = numTitle;
    this.numTitle2 = numTitle2;
    this.rlCheck = rlCheck;
    this.tvTitle = tvTitle;
    this.tvdw = tvdw;
    this.tvgg = tvgg;
    this.tvlx = tvlx;
    this.tvnum = tvnum;
    this.tvpp = tvpp;
    this.tvsn = tvsn;
  }

  @NonNull
  public static ItemWashGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWashGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated root its LayoutParams even when attachToRoot is false.
    return ViewDataBinding.<ItemWashGoodsDetailBinding>inflateInternal(inflater, R.layout.item_wash_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWashGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes take no effect until the view is
    // placed in a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWashGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout resource as the overload above, but with null root and attachToRoot false.
    return ViewDataBinding.<ItemWashGoodsDetailBinding>inflateInternal(inflater, R.layout.item_wash_goods_detail, null, false, component);
  }

  public static ItemWashGoodsDetailBinding bind(@NonNull View view) {
    // The view is expected to be the root of an item_wash_goods_detail tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWashGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWashGoodsDetailBinding)bind(component, view, R.layout.item_wash_goods_detail);
  }
}
