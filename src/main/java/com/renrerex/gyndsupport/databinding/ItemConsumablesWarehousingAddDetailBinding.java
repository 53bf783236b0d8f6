/*
 * Gives typed access to the four views of the item_consumables_warehousing_add_detail layout, one
 * ImageView and three TextViews, and offers static entry points that either inflate that layout or
 * wrap a view already inflated from it. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload passes the layout resource ID to ViewDataBinding. The concrete subclass finds the views
 * and hands them to the protected constructor, so every field is set once and stays final.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemConsumablesWarehousingAddDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpecif;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast by the subclass, in exactly this parameter order.
   */
  protected ItemConsumablesWarehousingAddDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, TextView tvName, TextView tvSize, TextView tvSpecif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvSpecif = tvSpecif;
  }

  @NonNull
  public static ItemConsumablesWarehousingAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesWarehousingAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still lends its layout params to the inflated root view. With
    // true, the new view is also added to root.
    return ViewDataBinding.<ItemConsumablesWarehousingAddDetailBinding>inflateInternal(inflater, R.layout.item_consumables_warehousing_add_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumablesWarehousingAddDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesWarehousingAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflater ignores the layout_ attributes of the root element until
    // the view is added to some parent.
    return ViewDataBinding.<ItemConsumablesWarehousingAddDetailBinding>inflateInternal(inflater, R.layout.item_consumables_warehousing_add_detail, null, false, component);
  }

  public static ItemConsumablesWarehousingAddDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumablesWarehousingAddDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up a binding by the layout ID and returns a general ViewDataBinding, so
    // the cast narrows it to this type.
    return (ItemConsumablesWarehousingAddDetailBinding)bind(component, view, R.layout.item_consumables_warehousing_add_detail);
  }
}
