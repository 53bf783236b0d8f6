/*
 * Gives typed access to the check image and the two text views of the item_in_stock_two layout.
 * The inflate methods build a new view tree from that layout, while bind attaches to a tree that
 * already exists. Each short overload forwards to its deprecated twin with the default binding
 * component. Every path ends in the library's inflateInternal or bind, which return the concrete
 * binding for this layout id.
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

public abstract class ItemInStockTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNum;

  /**
   * Called only by subclasses once the views have been located; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ItemInStockTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvCode, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvCode = tvCode;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemInStockTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<ItemInStockTwoBinding>inflateInternal(inflater, R.layout.item_in_stock_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInStockTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInStockTwoBinding>inflateInternal(inflater, R.layout.item_in_stock_two, null, false, component);
  }

  public static ItemInStockTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_in_stock_two.
    return (ItemInStockTwoBinding)bind(component, view, R.layout.item_in_stock_two);
  }
}
