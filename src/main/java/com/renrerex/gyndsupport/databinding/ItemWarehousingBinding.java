/*
 * Holds typed references to five views of the item_warehousing layout, with static factories that
 * inflate the layout or attach to a view already inflated from it. Calls without a component
 * argument go through DataBindingUtil.getDefaultComponent() into the deprecated overloads. Those
 * call ViewDataBinding with R.layout.item_warehousing and, for bind, cast the shared result to
 * this type. The final fields are assigned once in the constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemWarehousingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText tvSize;

  @NonNull
  public final TextView tvgg;

  @NonNull
  public final TextView tvjg;

  /**
   * Subclasses pass the views in this alphabetical order: ivDel, title, tvSize, tvgg, tvjg.
   */
  protected ItemWarehousingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, TextView title, EditText tvSize, TextView tvgg, TextView tvjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.title = title;
    this.tvSize = tvSize;
    this.tvgg = tvgg;
    this.tvjg = tvjg;
  }

  @NonNull
  public static ItemWarehousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarehousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_warehousing and returns the binding made for that layout.
    return ViewDataBinding.<ItemWarehousingBinding>inflateInternal(inflater, R.layout.item_warehousing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarehousingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarehousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no container layout parameters are applied.
    return ViewDataBinding.<ItemWarehousingBinding>inflateInternal(inflater, R.layout.item_warehousing, null, false, component);
  }

  public static ItemWarehousingBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarehousingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_warehousing, since the layout id picks the
    // binding to create.
    return (ItemWarehousingBinding)bind(component, view, R.layout.item_warehousing);
  }
}
