/*
 * Holds typed references to seven views of the item_warehousing2 layout: an ImageView, five
 * TextViews and an EditText. Static inflate overloads create that layout and return its binding,
 * and bind overloads wrap a view that was inflated from it earlier. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those make the single call into ViewDataBinding with R.layout.item_warehousing2.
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

public abstract class ItemWarehousing2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final EditText tvSize;

  /**
   * Parameters are in alphabetical field order, and the subclass supplies each one from its slot
   * array.
   */
  protected ItemWarehousing2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      EditText tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemWarehousing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies root's layout parameters, and attaches the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarehousing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or at the detached overload below, and both pass the same layout
    // id.
    return ViewDataBinding.<ItemWarehousing2Binding>inflateInternal(inflater, R.layout.item_warehousing2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarehousing2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarehousing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no container layout parameters and no attachment.
    return ViewDataBinding.<ItemWarehousing2Binding>inflateInternal(inflater, R.layout.item_warehousing2, null, false, component);
  }

  public static ItemWarehousing2Binding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarehousing2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_warehousing2, whose id picks the
    // binding to create.
    return (ItemWarehousing2Binding)bind(component, view, R.layout.item_warehousing2);
  }
}
