/*
 * Exposes the ivLine image, llType container and tvType text of the item_transport_left layout,
 * plus static inflate and bind factories for it. All inflate paths end in inflateInternal with
 * item_transport_left, and all bind paths end in ViewDataBinding.bind. The overloads without a
 * component pass DataBindingUtil's default component.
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

public abstract class ItemTransportLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvType;

  /**
   * Each view is stored once; the subclass supplies them in the order image, container, text.
   */
  protected ItemTransportLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLine, LinearLayout llType, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.llType = llType;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemTransportLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportLeftBinding>inflateInternal(inflater, R.layout.item_transport_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root itself.
    return ViewDataBinding.<ItemTransportLeftBinding>inflateInternal(inflater, R.layout.item_transport_left, null, false, component);
  }

  public static ItemTransportLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_transport_left.
    return (ItemTransportLeftBinding)bind(component, view, R.layout.item_transport_left);
  }
}
