/*
 * Wraps the item_maintain_list layout, exposing its text views tvbz, tvtime and tvyy as final
 * fields, and offers static inflate and bind entry points. inflate creates the views from the
 * layout resource, and bind attaches to an existing tree. The short overloads supply the default
 * binding component and defer to the deprecated ones. Those call the library, which returns the
 * layout's concrete binding.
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

public abstract class ItemMaintainListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvbz;

  @NonNull
  public final TextView tvtime;

  @NonNull
  public final TextView tvyy;

  /**
   * Views are stored as given, so a subclass must pass them in the order tvbz, tvtime, tvyy.
   */
  protected ItemMaintainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvbz, TextView tvtime, TextView tvyy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvbz = tvbz;
    this.tvtime = tvtime;
    this.tvyy = tvyy;
  }

  @NonNull
  public static ItemMaintainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaintainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case nothing is attached whatever attachToRoot says.
    return ViewDataBinding.<ItemMaintainListBinding>inflateInternal(inflater, R.layout.item_maintain_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaintainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaintainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaintainListBinding>inflateInternal(inflater, R.layout.item_maintain_list, null, false, component);
  }

  public static ItemMaintainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaintainListBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an item_maintain_list tree.
    return (ItemMaintainListBinding)bind(component, view, R.layout.item_maintain_list);
  }
}
