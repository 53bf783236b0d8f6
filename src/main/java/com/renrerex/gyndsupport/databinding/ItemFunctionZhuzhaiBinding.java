/*
 * Wraps the item_function_zhuzhai layout in a binding object that exposes its icon image and name
 * text as final fields. The inflate overloads without a component use DataBindingUtil's default
 * component. All of them end in ViewDataBinding.inflateInternal with the layout id, which creates
 * the subclass that fills the fields through the protected constructor. The bind overloads do the
 * same for a view that has already been inflated.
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

/**
 * The fields are set once in the constructor and never reassigned, so callers may cache them for
 * the binding's lifetime.
 */
public abstract class ItemFunctionZhuzhaiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  protected ItemFunctionZhuzhaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tvName) {
    // The parent call must come first, as Java requires, before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFunctionZhuzhaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root at once; the returned binding then still
    // refers to the item's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionZhuzhaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFunctionZhuzhaiBinding>inflateInternal(inflater, R.layout.item_function_zhuzhai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionZhuzhaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false are fixed here, so the result is always a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionZhuzhaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFunctionZhuzhaiBinding>inflateInternal(inflater, R.layout.item_function_zhuzhai, null, false, component);
  }

  public static ItemFunctionZhuzhaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionZhuzhaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from item_function_zhuzhai, because the layout id selects
    // the binding class to construct.
    return (ItemFunctionZhuzhaiBinding)bind(component, view, R.layout.item_function_zhuzhai);
  }
}
