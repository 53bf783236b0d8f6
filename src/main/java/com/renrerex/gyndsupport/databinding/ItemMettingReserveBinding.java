/*
 * Declares the views of the item_metting_reserve layout, including includeSearch, a nested
 * ViewMettingTimeBinding for an included layout. It also provides the static inflate and bind
 * entry points. Each inflate overload ends in inflateInternal with the layout id, and each bind
 * overload casts the base result. Unlike plain view fields, the nested binding is linked to this
 * one in the constructor, so its rebinds are coordinated with this binding's own.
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

public abstract class ItemMettingReserveBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ViewMettingTimeBinding includeSearch;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow alphabetical field order: address, content, img, includeSearch, limit, title.
   * A subclass must supply the included binding, not a view.
   */
  protected ItemMettingReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView content, ImageView img, ViewMettingTimeBinding includeSearch,
      TextView limit, TextView title) {
    // The base class receives the observed-field count before any fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.content = content;
    this.img = img;
    this.includeSearch = includeSearch;
    // Registers the included binding as contained in this one, so its rebind requests are routed
    // through this binding. Without this call it would schedule rebinds on its own.
    setContainedBinding(this.includeSearch);
    this.limit = limit;
    this.title = title;
  }

  @NonNull
  public static ItemMettingReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMettingReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and its included time layout together. The tree is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemMettingReserveBinding>inflateInternal(inflater, R.layout.item_metting_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMettingReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent. It delegates to the component version below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMettingReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree because both the parent and the attach flag are unset.
    return ViewDataBinding.<ItemMettingReserveBinding>inflateInternal(inflater, R.layout.item_metting_reserve, null, false, component);
  }

  public static ItemMettingReserveBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMettingReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_metting_reserve.
    return (ItemMettingReserveBinding)bind(component, view, R.layout.item_metting_reserve);
  }
}
