/*
 * Gives typed access to six views of the view_consumables layout: two image views, two linear
 * layouts, a RecyclerView and a RelativeLayout. Static factories either inflate that layout or
 * attach to a view already inflated from it, and the variants without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it explicitly. Subclasses
 * locate the views and supply them through the protected constructor, which is the only place the
 * public fields are set. Callers read the fields after a factory returns, for example to give
 * recyclerView an adapter.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ViewConsumablesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFou;

  @NonNull
  public final ImageView ivShi;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llConsumables;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSelectItem;

  /**
   * Parameter order is alphabetical by field name, which subclasses must match when they pass
   * views taken from their slot array.
   */
  protected ViewConsumablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFou, ImageView ivShi, LinearLayout ll, LinearLayout llConsumables,
      RecyclerView recyclerView, RelativeLayout rlSelectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFou = ivFou;
    this.ivShi = ivShi;
    this.ll = ll;
    this.llConsumables = llConsumables;
    this.recyclerView = recyclerView;
    this.rlSelectItem = rlSelectItem;
  }

  @NonNull
  public static ViewConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties every binding made by this class to view_consumables;
    // attachToRoot true adds the new view to root right away.
    return ViewDataBinding.<ViewConsumablesBinding>inflateInternal(inflater, R.layout.view_consumables, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConsumablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConsumablesBinding>inflateInternal(inflater, R.layout.view_consumables, null, false, component);
  }

  public static ViewConsumablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConsumablesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_consumables, because bind picks the
    // binding class from that layout id.
    return (ViewConsumablesBinding)bind(component, view, R.layout.view_consumables);
  }
}
