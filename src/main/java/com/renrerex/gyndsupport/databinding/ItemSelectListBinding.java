/*
 * Declares the base binding type for R.layout.item_select_list, which exposes a CheckBox check and
 * a TextView title. The static inflate methods reach ViewDataBinding.inflateInternal with that
 * layout id, and the bind methods reach ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is supplied.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemSelectListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView title;

  /**
   * The CheckBox comes before the TextView, matching alphabetical field order, and each view is
   * stored in its field by position.
   */
  protected ItemSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.title = title;
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSelectListBinding>inflateInternal(inflater, R.layout.item_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<ItemSelectListBinding>inflateInternal(inflater, R.layout.item_select_list, null, false, component);
  }

  public static ItemSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_select_list layout for the cast to hold.
    return (ItemSelectListBinding)bind(component, view, R.layout.item_select_list);
  }
}
