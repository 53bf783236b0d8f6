/*
 * Declares the views of the item_my_small_bag_list row, an image, two layouts and five text views,
 * along with the static inflate and bind entry points. Each inflate overload reaches
 * inflateInternal with the item_my_small_bag_list layout id. bind casts the base bind result to
 * this type. Overloads without a component use DataBindingUtil's default component. A subclass
 * sets the eight fields once, and they never change afterward.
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

public abstract class ItemMySmallBagListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvdj;

  @NonNull
  public final TextView tvgg;

  @NonNull
  public final TextView tvlx;

  @NonNull
  public final TextView tvmc;

  /**
   * A subclass must pass views in this alphabetical parameter order: check, llAll, llType,
   * tvContent, tvdj, tvgg, tvlx, tvmc. The layouts and the image sit among the text views.
   */
  protected ItemMySmallBagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, LinearLayout llAll, LinearLayout llType, TextView tvContent, TextView tvdj,
      TextView tvgg, TextView tvlx, TextView tvmc) {
    // The base binding gets the root and observed-field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.llAll = llAll;
    this.llType = llType;
    this.tvContent = tvContent;
    this.tvdj = tvdj;
    this.tvgg = tvgg;
    this.tvlx = tvlx;
    this.tvmc = tvmc;
  }

  @NonNull
  public static ItemMySmallBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySmallBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params, and attachment happens only when attachToRoot is true.
    return ViewDataBinding.<ItemMySmallBagListBinding>inflateInternal(inflater, R.layout.item_my_small_bag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMySmallBagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload that forwards to the component variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySmallBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent and no attachment.
    return ViewDataBinding.<ItemMySmallBagListBinding>inflateInternal(inflater, R.layout.item_my_small_bag_list, null, false, component);
  }

  public static ItemMySmallBagListBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMySmallBagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_my_small_bag_list.
    return (ItemMySmallBagListBinding)bind(component, view, R.layout.item_my_small_bag_list);
  }
}
