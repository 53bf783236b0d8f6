/*
 * Declares the view fields of the repair-location layout and the static factories that inflate
 * that layout or bind to it. The concrete subclass finds the views and passes them in through the
 * protected constructor. Each factory overload without a component argument forwards to its twin
 * that takes one, using DataBindingUtil.getDefaultComponent().
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityRepairLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  /**
   * Stores the three views handed in by the subclass. _localFieldCount is the number of observable
   * fields the subclass tracks and is passed straight to ViewDataBinding.
   */
  protected ActivityRepairLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClean, RecyclerView recyclerView, EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClean = ivClean;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityRepairLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairLocationBinding>inflateInternal(inflater, R.layout.activity_repair_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityRepairLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairLocationBinding>inflateInternal(inflater, R.layout.activity_repair_location, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated from activity_repair_location.
   */
  public static ActivityRepairLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRepairLocationBinding)bind(component, view, R.layout.activity_repair_location);
  }
}
