/*
 * Gives typed access to the five text views of the item_sporadic_pay_list layout: tvAddress,
 * tvMoney, tvPayTime, tvStatus and tvTitle. It provides inflate and bind factories for that
 * layout. Each inflate overload reaches inflateInternal with this layout id, and the short forms
 * fill in the default binding component. The bind methods wrap an existing root view and cast the
 * result. The fields are assigned once in the constructor.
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

public abstract class ItemSporadicPayListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in the same alphabetical order as the fields. The subclass must pass each view
   * in the matching position.
   */
  protected ItemSporadicPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvMoney, TextView tvPayTime, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvMoney = tvMoney;
    this.tvPayTime = tvPayTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSporadicPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSporadicPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding wraps the inflated layout, not root. Root may be null when there is no
    // parent.
    return ViewDataBinding.<ItemSporadicPayListBinding>inflateInternal(inflater, R.layout.item_sporadic_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSporadicPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSporadicPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached.
    return ViewDataBinding.<ItemSporadicPayListBinding>inflateInternal(inflater, R.layout.item_sporadic_pay_list, null, false, component);
  }

  public static ItemSporadicPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSporadicPayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_sporadic_pay_list for this cast to hold.
    return (ItemSporadicPayListBinding)bind(component, view, R.layout.item_sporadic_pay_list);
  }
}
