/*
 * Holds the two TextViews of item_all_goods_list, check and tvText, as final fields. It offers
 * static inflate and bind methods that all resolve this layout id through the data binding
 * runtime, with the non-deprecated overloads passing the default component.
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

public abstract class ItemAllGoodsListBinding extends ViewDataBinding {
  /**
   * In this layout check is a TextView, not an ImageView as in the printing and sign item layouts.
   */
  @NonNull
  public final TextView check;

  @NonNull
  public final TextView tvText;

  protected ItemAllGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView check, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemAllGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ItemAllGoodsListBinding>inflateInternal(inflater, R.layout.item_all_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemAllGoodsListBinding>inflateInternal(inflater, R.layout.item_all_goods_list, null, false, component);
  }

  public static ItemAllGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_all_goods_list.
    return (ItemAllGoodsListBinding)bind(component, view, R.layout.item_all_goods_list);
  }
}
