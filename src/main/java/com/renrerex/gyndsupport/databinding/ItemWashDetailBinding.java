/*
 * Gives typed access to the two TextViews of item_wash_detail, tvOrderTime and tvOverTime. It does
 * this through static inflate and bind factories that all route into ViewDataBinding, which builds
 * the matching subclass and fills these fields. The overloads that take a component only pass that
 * extra object along. The others use the default component.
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

public abstract class ItemWashDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOverTime;

  /**
   * Called only by the concrete subclass, which passes the views already cast and in this order.
   */
  protected ItemWashDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderTime, TextView tvOverTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderTime = tvOrderTime;
    this.tvOverTime = tvOverTime;
  }

  @NonNull
  public static ItemWashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater size the root from its layout_* attributes even when the
    // view is not attached yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untouched, so null is allowed.
    return ViewDataBinding.<ItemWashDetailBinding>inflateInternal(inflater, R.layout.item_wash_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped until the view is added to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWashDetailBinding>inflateInternal(inflater, R.layout.item_wash_detail, null, false, component);
  }

  public static ItemWashDetailBinding bind(@NonNull View view) {
    // Works on the root view of an item_wash_detail tree. A child view is not expected here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWashDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWashDetailBinding)bind(component, view, R.layout.item_wash_detail);
  }
}
