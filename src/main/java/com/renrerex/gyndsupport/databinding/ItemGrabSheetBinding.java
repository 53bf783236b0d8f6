/*
 * Holds the nine text views of the item_grab_sheet layout as final fields of a binding object and
 * provides factory methods for it. The inflate and bind overloads that take no component use
 * DataBindingUtil's default component, and the others give the layout id to ViewDataBinding.
 * ViewDataBinding then builds the subclass, which supplies all nine views to the protected
 * constructor in the parameter order shown.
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

/**
 * Every field here is a TextView, including grabSheet, so text and click handling are set on
 * TextView instances.
 */
public abstract class ItemGrabSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView grabSheet;

  @NonNull
  public final TextView jf;

  @NonNull
  public final TextView sddd;

  @NonNull
  public final TextView sjdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yslx;

  @NonNull
  public final TextView yxj;

  /**
   * The parameters run alphabetically by field name, not in the order the views appear in the
   * layout, so callers of this constructor must match this order exactly.
   */
  protected ItemGrabSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView grabSheet, TextView jf, TextView sddd, TextView sjdd, TextView tvContent,
      TextView tvTime, TextView tvTitle, TextView yslx, TextView yxj) {
    // Fields are assigned only after the parent constructor has finished.
    super(_bindingComponent, _root, _localFieldCount);
    this.grabSheet = grabSheet;
    this.jf = jf;
    this.sddd = sddd;
    this.sjdd = sjdd;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.yslx = yslx;
    this.yxj = yxj;
  }

  @NonNull
  public static ItemGrabSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies the parent context but the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrabSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGrabSheetBinding>inflateInternal(inflater, R.layout.item_grab_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGrabSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrabSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGrabSheetBinding>inflateInternal(inflater, R.layout.item_grab_sheet, null, false, component);
  }

  public static ItemGrabSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrabSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_grab_sheet, because that layout
    // id decides which class ViewDataBinding creates.
    return (ItemGrabSheetBinding)bind(component, view, R.layout.item_grab_sheet);
  }
}
