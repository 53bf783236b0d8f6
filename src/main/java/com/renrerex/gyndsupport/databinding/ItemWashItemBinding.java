/*
 * Gives typed access to four TextViews of item_wash_item: gg, price, sums and title. Static
 * factories either inflate the layout or bind an existing root. All of them route through
 * ViewDataBinding, which builds the matching subclass and fills these fields. The overloads that
 * take a component pass it along, and the rest use the default component.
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

public abstract class ItemWashItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView gg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sums;

  @NonNull
  public final TextView title;

  /**
   * The parameters are in alphabetical order. All four are TextViews, so swapping two arguments
   * compiles but attaches the wrong view to a field.
   */
  protected ItemWashItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gg, TextView price, TextView sums, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gg = gg;
    this.price = price;
    this.sums = sums;
    this.title = title;
  }

  @NonNull
  public static ItemWashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater apply the root's layout_* attributes even without
    // attaching to it.
    return ViewDataBinding.<ItemWashItemBinding>inflateInternal(inflater, R.layout.item_wash_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWashItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are ignored until the view is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWashItemBinding>inflateInternal(inflater, R.layout.item_wash_item, null, false, component);
  }

  public static ItemWashItemBinding bind(@NonNull View view) {
    // Expects the root view of an item_wash_item tree, not a child of it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWashItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWashItemBinding)bind(component, view, R.layout.item_wash_item);
  }
}
