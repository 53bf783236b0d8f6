/*
 * Gives typed access to the two TextViews of the item_daily_more layout and provides static
 * methods to inflate that layout or attach to a view already inflated from it. Overloads lacking a
 * component fetch DataBindingUtil's default component and delegate to the variant that takes one.
 * That variant passes the layout resource ID to ViewDataBinding. A subclass finds both views and
 * hands them to the protected constructor, which keeps them in final fields.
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

public abstract class ItemDailyMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTas;

  @NonNull
  public final TextView tvTaskType;

  /**
   * tvTas and tvTaskType arrive already cast, in this order. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ItemDailyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTas, TextView tvTaskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTas = tvTas;
    this.tvTaskType = tvTaskType;
  }

  @NonNull
  public static ItemDailyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the inflated view. attachToRoot decides whether
    // the view is also added to root.
    return ViewDataBinding.<ItemDailyMoreBinding>inflateInternal(inflater, R.layout.item_daily_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent makes the inflater ignore the root element's layout_ attributes until the view
    // gets a parent.
    return ViewDataBinding.<ItemDailyMoreBinding>inflateInternal(inflater, R.layout.item_daily_more, null, false, component);
  }

  public static ItemDailyMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout ID as a general ViewDataBinding, hence the
    // cast.
    return (ItemDailyMoreBinding)bind(component, view, R.layout.item_daily_more);
  }
}
