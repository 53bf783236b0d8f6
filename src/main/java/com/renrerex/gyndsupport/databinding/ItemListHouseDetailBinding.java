/*
 * Provides typed access to the four text views dy, fj, lh and xq in the item_list_house_detail
 * layout, together with the static methods that inflate or bind it. Inflating creates the tree
 * from the layout resource, and binding attaches to a tree that was already created. Each short
 * overload passes the default binding component to a deprecated overload. That overload calls the
 * library's inflateInternal or bind with this layout's id.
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

public abstract class ItemListHouseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView dy;

  @NonNull
  public final TextView fj;

  @NonNull
  public final TextView lh;

  @NonNull
  public final TextView xq;

  /**
   * Fields are assigned in the parameter order dy, fj, lh, xq, and a subclass must pass its views
   * in that same order.
   */
  protected ItemListHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dy, TextView fj, TextView lh, TextView xq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dy = dy;
    this.fj = fj;
    this.lh = lh;
    this.xq = xq;
  }

  @NonNull
  public static ItemListHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListHouseDetailBinding>inflateInternal(inflater, R.layout.item_list_house_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container, so callers
    // must attach it themselves.
    return ViewDataBinding.<ItemListHouseDetailBinding>inflateInternal(inflater, R.layout.item_list_house_detail, null, false, component);
  }

  public static ItemListHouseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHouseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListHouseDetailBinding)bind(component, view, R.layout.item_list_house_detail);
  }
}
