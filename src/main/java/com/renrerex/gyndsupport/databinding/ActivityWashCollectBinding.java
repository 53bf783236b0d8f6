/*
 * Holds typed references to the views of the activity_wash_collect layout: a save button, two text
 * views, a LinearLayout and a RecyclerView. The inflate overloads create an instance by inflating
 * that layout, and the bind overloads wrap a view already inflated from it. Overloads without a
 * component argument pass the default component from DataBindingUtil. No included layouts appear,
 * so no contained bindings are registered.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityWashCollectBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final TextView depName;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns each view to its final field once; _localFieldCount is passed to the base class to
   * size its listener slots.
   */
  protected ActivityWashCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, TextView depName, LinearLayout llWarehouse, RecyclerView recyclerView,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.depName = depName;
    this.llWarehouse = llWarehouse;
    this.recyclerView = recyclerView;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityWashCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers supply only inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_wash_collect into root, attaching only when attachToRoot is true;
    // with false, root just supplies layout parameters.
    return ViewDataBinding.<ActivityWashCollectBinding>inflateInternal(inflater, R.layout.activity_wash_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWashCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller must attach itself.
    return ViewDataBinding.<ActivityWashCollectBinding>inflateInternal(inflater, R.layout.activity_wash_collect, null, false, component);
  }

  public static ActivityWashCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWashCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_wash_collect; the cast holds only for views from
    // that layout.
    return (ActivityWashCollectBinding)bind(component, view, R.layout.activity_wash_collect);
  }
}
