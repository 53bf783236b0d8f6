/*
 * Gives typed access to the CheckBox and TextView of the item_daily layout, with static methods to
 * inflate that layout or wrap a view already inflated from it. Overloads without a component
 * obtain DataBindingUtil's default component and forward to the variant that takes one. That
 * variant hands the layout resource ID to ViewDataBinding. A subclass locates both views and
 * passes them to the protected constructor, which stores them in final fields.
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

public abstract class ItemDailyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDaily;

  @NonNull
  public final TextView tvDaily;

  /**
   * cbDaily and tvDaily arrive already cast, in this order. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ItemDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDaily, TextView tvDaily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDaily = cbDaily;
    this.tvDaily = tvDaily;
  }

  @NonNull
  public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true. Otherwise root just
    // supplies layout params.
    return ViewDataBinding.<ItemDailyBinding>inflateInternal(inflater, R.layout.item_daily, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater ignores the root element's layout_ attributes until the
    // view is added to a parent.
    return ViewDataBinding.<ItemDailyBinding>inflateInternal(inflater, R.layout.item_daily, null, false, component);
  }

  public static ItemDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout ID, so it is cast here.
    return (ItemDailyBinding)bind(component, view, R.layout.item_daily);
  }
}
