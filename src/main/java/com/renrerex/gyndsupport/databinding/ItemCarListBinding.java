/*
 * Exposes the item_car_list layout's four text views cz, dh, tvAddress and tvStatus as final
 * fields, with static factories that inflate that layout or bind a view already built from it. The
 * non-deprecated factories supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those pass R.layout.item_car_list to inflateInternal or the base bind.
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

public abstract class ItemCarListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cz;

  @NonNull
  public final TextView dh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvStatus;

  /**
   * The TextView arguments must arrive in this exact order; sharing a type, a reordered call still
   * compiles but binds the wrong views.
   */
  protected ItemCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cz, TextView dh, TextView tvAddress, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cz = cz;
    this.dh = dh;
    this.tvAddress = tvAddress;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null to receive the view; when false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarListBinding>inflateInternal(inflater, R.layout.item_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarListBinding>inflateInternal(inflater, R.layout.item_car_list, null, false, component);
  }

  public static ItemCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for R.layout.item_car_list to this type.
    return (ItemCarListBinding)bind(component, view, R.layout.item_car_list);
  }
}
