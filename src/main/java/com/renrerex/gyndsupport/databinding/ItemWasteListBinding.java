/*
 * Gives typed access to the single tvTitle TextView of item_waste_list. Static factories either
 * inflate that layout or bind an existing root. All of them pass through ViewDataBinding, which
 * builds the matching subclass and fills the field. The overloads with a component parameter pass
 * it on, and the rest use the default component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemWasteListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by the concrete subclass, which passes tvTitle already found and cast.
   */
  protected ItemWasteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWasteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWasteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflated root get LayoutParams from its layout_* attributes even
    // when it is not attached.
    return ViewDataBinding.<ItemWasteListBinding>inflateInternal(inflater, R.layout.item_waste_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWasteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no effect until the view is placed in
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWasteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWasteListBinding>inflateInternal(inflater, R.layout.item_waste_list, null, false, component);
  }

  public static ItemWasteListBinding bind(@NonNull View view) {
    // The view must be the root of an item_waste_list tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWasteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWasteListBinding)bind(component, view, R.layout.item_waste_list);
  }
}
