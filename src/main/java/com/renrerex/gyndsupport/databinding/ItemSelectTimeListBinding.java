/*
 * Declares the base binding type for R.layout.item_select_time_list. It exposes an ImageView named
 * check, where ItemSelectListBinding's check is a CheckBox, along with three TextViews: title,
 * title2 and title3. The inflate overloads end in ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads end in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSelectTimeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * The views are assigned to fields by position in the order check, title, title2, title3. A
   * subclass must supply an ImageView first and then the three TextViews in that order.
   */
  protected ItemSelectTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, TextView title, TextView title2, TextView title3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
  }

  @NonNull
  public static ItemSelectTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root joins root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTimeListBinding>inflateInternal(inflater, R.layout.item_select_time_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with a null parent and attachToRoot false,
    // through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the caller must attach the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemSelectTimeListBinding>inflateInternal(inflater, R.layout.item_select_time_list, null, false, component);
  }

  public static ItemSelectTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTimeListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_select_time_list layout for the cast to this type to
    // succeed.
    return (ItemSelectTimeListBinding)bind(component, view, R.layout.item_select_time_list);
  }
}
