/*
 * Exposes the ImageView and TextView of the item_pic_apply_list layout as final fields. Static
 * factories either inflate the layout or attach to an existing view of it. All inflate overloads
 * end in inflateInternal with R.layout.item_pic_apply_list, and both bind overloads end in the
 * inherited bind with that id.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemPicApplyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * The subclass passes the two views already found, image before name.
   */
  protected ItemPicApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static ItemPicApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPicApplyListBinding>inflateInternal(inflater, R.layout.item_pic_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so no parent layout params apply.
    return ViewDataBinding.<ItemPicApplyListBinding>inflateInternal(inflater, R.layout.item_pic_apply_list, null, false, component);
  }

  public static ItemPicApplyListBinding bind(@NonNull View view) {
    // Resolves the binding for a view inflated from item_pic_apply_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPicApplyListBinding)bind(component, view, R.layout.item_pic_apply_list);
  }
}
