/*
 * Gives typed access to the tvName TextView of item_weigh_cate2. Static inflate and bind factories
 * all route into ViewDataBinding, which creates the matching subclass and fills the field from the
 * view tree. The deprecated overloads only add a component argument that is passed through
 * unchanged.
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

public abstract class ItemWeighCate2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Called only by the concrete subclass, which passes tvName already found and cast.
   */
  protected ItemWeighCate2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemWeighCate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeighCate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides LayoutParams for the inflated root even when attachToRoot is false.
    return ViewDataBinding.<ItemWeighCate2Binding>inflateInternal(inflater, R.layout.item_weigh_cate2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeighCate2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until the view is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeighCate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeighCate2Binding>inflateInternal(inflater, R.layout.item_weigh_cate2, null, false, component);
  }

  public static ItemWeighCate2Binding bind(@NonNull View view) {
    // Expects the root view of an item_weigh_cate2 tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeighCate2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeighCate2Binding)bind(component, view, R.layout.item_weigh_cate2);
  }
}
