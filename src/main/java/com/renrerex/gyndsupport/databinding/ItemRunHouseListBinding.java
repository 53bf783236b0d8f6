/*
 * Declares the base binding type for R.layout.item_run_house_list, which exposes an ImageView
 * image, a LinearLayout llType and a TextView tvmc. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind with it. When no component is given, DataBindingUtil.getDefaultComponent()
 * is used.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemRunHouseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvmc;

  /**
   * The parameters mix three widget types, so each view a subclass passes must already be cast to
   * the matching type: ImageView, then LinearLayout, then TextView.
   */
  protected ItemRunHouseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout llType, TextView tvmc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.llType = llType;
    this.tvmc = tvmc;
  }

  @NonNull
  public static ItemRunHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect and no parent layout parameters
    // are applied.
    return ViewDataBinding.<ItemRunHouseListBinding>inflateInternal(inflater, R.layout.item_run_house_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRunHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not yet attached to any container.
    return ViewDataBinding.<ItemRunHouseListBinding>inflateInternal(inflater, R.layout.item_run_house_list, null, false, component);
  }

  public static ItemRunHouseListBinding bind(@NonNull View view) {
    // view must be the root of an item_run_house_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunHouseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRunHouseListBinding)bind(component, view, R.layout.item_run_house_list);
  }
}
