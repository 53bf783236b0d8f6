/*
 * Gives typed access to five views of the item_supervision_detail layout: a delete Button, an
 * ExpandView, a LinearLayout, a name TextView and a RecyclerView. A subclass finds these views in
 * an inflated tree and passes them to the protected constructor. The static inflate overloads
 * create a tree from R.layout.item_supervision_detail, and the bind overloads attach to an
 * existing one. Each overload without a component forwards DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart.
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
import com.renrerex.gyndsupport.utils.ExpandView;

public abstract class ItemSupervisionDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btDel;

  @NonNull
  public final ExpandView expandView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView name;

  /**
   * A RecyclerView nested inside a list item: its adapter and layout manager are not set by this
   * binding and must come from the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor arguments are in alphabetical field order, and each one is stored unchanged.
   */
  protected ItemSupervisionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDel, ExpandView expandView, LinearLayout llTop, TextView name,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDel = btDel;
    this.expandView = expandView;
    this.llTop = llTop;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemSupervisionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout parameters for the new tree's
    // root view.
    return ViewDataBinding.<ItemSupervisionDetailBinding>inflateInternal(inflater, R.layout.item_supervision_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupervisionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemSupervisionDetailBinding>inflateInternal(inflater, R.layout.item_supervision_detail, null, false, component);
  }

  public static ItemSupervisionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupervisionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding only when view came from item_supervision_detail, because the mapper is
    // keyed by that layout id.
    return (ItemSupervisionDetailBinding)bind(component, view, R.layout.item_supervision_detail);
  }
}
