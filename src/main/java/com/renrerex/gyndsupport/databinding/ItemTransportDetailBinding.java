/*
 * Exposes the content and tvParent text views of the item_transport_detail layout, with inflate
 * and bind factories for that layout. Inflate overloads lead to inflateInternal with
 * item_transport_detail, and bind overloads lead to ViewDataBinding.bind. The forms without a
 * component argument supply DataBindingUtil's default component.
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

public abstract class ItemTransportDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvParent;

  /**
   * Subclasses pass content first, then tvParent; both fields are final after this.
   */
  protected ItemTransportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView tvParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tvParent = tvParent;
  }

  @NonNull
  public static ItemTransportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the given parent only supplies layout parameters and the root
    // stays unattached.
    return ViewDataBinding.<ItemTransportDetailBinding>inflateInternal(inflater, R.layout.item_transport_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransportDetailBinding>inflateInternal(inflater, R.layout.item_transport_detail, null, false, component);
  }

  public static ItemTransportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_transport_detail.
    return (ItemTransportDetailBinding)bind(component, view, R.layout.item_transport_detail);
  }
}
