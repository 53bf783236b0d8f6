/*
 * Holds the views of the item_in_stock layout (an ImageView, a RecyclerView and two TextViews) as
 * public final fields. It offers static factories to inflate that layout or bind a view already
 * inflated from it. Factories without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads that pass the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ItemInStockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Subclasses pass the views they look up in this order, and the fields keep them for the
   * binding's life.
   */
  protected ItemInStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RecyclerView recyclerView, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInStockBinding>inflateInternal(inflater, R.layout.item_in_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached.
    return ViewDataBinding.<ItemInStockBinding>inflateInternal(inflater, R.layout.item_in_stock, null, false, component);
  }

  public static ItemInStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding from ViewDataBinding to this layout's type.
    return (ItemInStockBinding)bind(component, view, R.layout.item_in_stock);
  }
}
