/*
 * Declares the view fields of the item_pact_pdf_list layout, two TextViews, and the static
 * factories that either inflate that layout or wrap an already inflated view. Each overload
 * funnels into ViewDataBinding with the layout id. The overloads without a component argument
 * supply DataBindingUtil's default component, so callers normally use inflate(inflater, parent,
 * attach) or bind(view).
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

public abstract class ItemPactPdfListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once here and are final; subclasses pass the views in the order tvSize,
   * tvTitle.
   */
  protected ItemPactPdfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPactPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPactPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPactPdfListBinding>inflateInternal(inflater, R.layout.item_pact_pdf_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPactPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPactPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the inflated root detached, and its layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ItemPactPdfListBinding>inflateInternal(inflater, R.layout.item_pact_pdf_list, null, false, component);
  }

  public static ItemPactPdfListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPactPdfListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding class registered for
    // item_pact_pdf_list from this view.
    return (ItemPactPdfListBinding)bind(component, view, R.layout.item_pact_pdf_list);
  }
}
