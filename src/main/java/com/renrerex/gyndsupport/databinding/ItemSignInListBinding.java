/*
 * Exposes the img ImageView, the name CheckBox and the nested RecyclerView of the
 * item_sign_in_list layout, and offers static inflate and bind factories for it. inflate builds a
 * fresh tree from R.layout.item_sign_in_list, and bind wraps a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ItemSignInListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final CheckBox name;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views arrive in this order (img, name, recyclerView), which subclass constructors
   * must match.
   */
  protected ItemSignInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, CheckBox name, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemSignInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSignInListBinding>inflateInternal(inflater, R.layout.item_sign_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemSignInListBinding>inflateInternal(inflater, R.layout.item_sign_in_list, null, false, component);
  }

  public static ItemSignInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_sign_in_list.
    return (ItemSignInListBinding)bind(component, view, R.layout.item_sign_in_list);
  }
}
