/*
 * Holds the five text views of R.layout.item_escoet_order_list, along with static factories that
 * inflate that layout or bind an existing view. All inflate overloads reduce to inflateInternal
 * with the layout id, and both bind overloads reduce to the base class bind. The binding they
 * return fills these fields through the protected constructor, whose parameter order the subclass
 * must match.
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

public abstract class ItemEscoetOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView fwrq;

  @NonNull
  public final TextView lxdh;

  @NonNull
  public final TextView lxry;

  @NonNull
  public final TextView tvSn;

  protected ItemEscoetOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, TextView fwrq, TextView lxdh, TextView lxry, TextView tvSn) {
    // The count sizes the base class's observed-field table, and ItemEscoetOrderListBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.fwrq = fwrq;
    this.lxdh = lxdh;
    this.lxry = lxry;
    this.tvSn = tvSn;
  }

  @NonNull
  public static ItemEscoetOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEscoetOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when not null, provides layout params, and attachToRoot decides whether the new view
    // is also added to it.
    return ViewDataBinding.<ItemEscoetOrderListBinding>inflateInternal(inflater, R.layout.item_escoet_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEscoetOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEscoetOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ItemEscoetOrderListBinding>inflateInternal(inflater, R.layout.item_escoet_order_list, null, false, component);
  }

  public static ItemEscoetOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEscoetOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_escoet_order_list.
    return (ItemEscoetOrderListBinding)bind(component, view, R.layout.item_escoet_order_list);
  }
}
