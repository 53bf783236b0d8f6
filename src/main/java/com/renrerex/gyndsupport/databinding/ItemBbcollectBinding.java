/*
 * Wraps the item_bbcollect layout, exposing an ImageView as ivDel and a TextView as name. A
 * subclass sets both once through the protected constructor. The static inflate overloads call
 * ViewDataBinding.inflateInternal, and bind calls ViewDataBinding.bind, each with the
 * item_bbcollect layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ItemBbcollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView name;

  /**
   * Hands component, root and local field count to the superclass before keeping the two views.
   */
  protected ItemBbcollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.name = name;
  }

  @NonNull
  public static ItemBbcollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag decides whether the inflated tree is added to root or only takes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbcollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBbcollectBinding>inflateInternal(inflater, R.layout.item_bbcollect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbcollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbcollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached tree.
    return ViewDataBinding.<ItemBbcollectBinding>inflateInternal(inflater, R.layout.item_bbcollect, null, false, component);
  }

  public static ItemBbcollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbcollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_bbcollect, cast to this type.
    return (ItemBbcollectBinding)bind(component, view, R.layout.item_bbcollect);
  }
}
