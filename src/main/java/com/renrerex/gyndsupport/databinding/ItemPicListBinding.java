/*
 * Exposes the single ImageView of the item_pic_list layout. Static factories inflate that layout
 * or attach to a view already inflated from it. The inflate overloads end in inflateInternal and
 * the bind overloads in the inherited bind, both with R.layout.item_pic_list.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemPicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The image view comes in already located by the subclass.
   */
  protected ItemPicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<ItemPicListBinding>inflateInternal(inflater, R.layout.item_pic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.<ItemPicListBinding>inflateInternal(inflater, R.layout.item_pic_list, null, false, component);
  }

  public static ItemPicListBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from item_pic_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPicListBinding)bind(component, view, R.layout.item_pic_list);
  }
}
