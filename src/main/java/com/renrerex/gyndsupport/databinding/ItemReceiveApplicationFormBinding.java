/*
 * Exposes the two TextViews of the item_receive_application_form layout as final fields. Static
 * factories inflate that layout or attach to a view already inflated from it. Inflate overloads
 * funnel into inflateInternal and bind overloads into the inherited bind, each with
 * R.layout.item_receive_application_form.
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

public abstract class ItemReceiveApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The subclass passes the views already located, tvName before tvNum.
   */
  protected ItemReceiveApplicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemReceiveApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveApplicationFormBinding>inflateInternal(inflater, R.layout.item_receive_application_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ItemReceiveApplicationFormBinding>inflateInternal(inflater, R.layout.item_receive_application_form, null, false, component);
  }

  public static ItemReceiveApplicationFormBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from item_receive_application_form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReceiveApplicationFormBinding)bind(component, view, R.layout.item_receive_application_form);
  }
}
