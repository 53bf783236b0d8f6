/*
 * Declares the views of the activity_repair_matter layout as final public fields, which are a
 * clear icon, a list and a search box, plus static factories that inflate the layout or bind to an
 * existing one. The concrete subclass locates the views and passes them in through the protected
 * constructor. The factory overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRepairMatterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  /**
   * Receives the three located views from the subclass in the order ivClean, recyclerView, search,
   * and stores each once.
   */
  protected ActivityRepairMatterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClean, RecyclerView recyclerView, EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClean = ivClean;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @NonNull
  public static ActivityRepairMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the hierarchy of activity_repair_matter. The parent only supplies layout parameters
   * unless attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairMatterBinding>inflateInternal(inflater, R.layout.activity_repair_matter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere yet.
   */
  @NonNull
  public static ActivityRepairMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairMatterBinding>inflateInternal(inflater, R.layout.activity_repair_matter, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from activity_repair_matter.
   */
  public static ActivityRepairMatterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairMatterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRepairMatterBinding)bind(component, view, R.layout.activity_repair_matter);
  }
}
