/*
 * Exposes the tvText and tvtime TextViews of the item_sign_record_list layout, with static
 * factories. inflate creates a new tree from that layout, and bind wraps an existing one. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one, which calls into ViewDataBinding.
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

public abstract class ItemSignRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvtime;

  /**
   * Subclasses pass the two views in this order, plus their observable local field count.
   */
  protected ItemSignRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText, TextView tvtime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.tvtime = tvtime;
  }

  @NonNull
  public static ItemSignRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemSignRecordListBinding>inflateInternal(inflater, R.layout.item_sign_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller attaches the returned root itself.
    return ViewDataBinding.<ItemSignRecordListBinding>inflateInternal(inflater, R.layout.item_sign_record_list, null, false, component);
  }

  public static ItemSignRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view is expected to come from item_sign_record_list.
    return (ItemSignRecordListBinding)bind(component, view, R.layout.item_sign_record_list);
  }
}
