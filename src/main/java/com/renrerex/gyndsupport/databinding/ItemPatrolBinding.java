/*
 * Exposes the eight views of the item_patrol layout, one LinearLayout and seven TextViews, as
 * final public fields, and supplies factories that inflate the layout or bind an existing view.
 * Every inflate overload reaches inflateInternal with R.layout.item_patrol. The deprecated forms
 * accept an explicit component, while the rest pass DataBindingUtil's default.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemPatrolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvStarTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
   * tracking from it; the view arguments arrive in field order, ll1 first and tvTitle last.
   */
  protected ItemPatrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll1, TextView title1, TextView title2, TextView tvEndTime, TextView tvExp,
      TextView tvStarTime, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.title1 = title1;
    this.title2 = title2;
    this.tvEndTime = tvEndTime;
    this.tvExp = tvExp;
    this.tvStarTime = tvStarTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and attachToRoot decides whether the root is
    // added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolBinding>inflateInternal(inflater, R.layout.item_patrol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolBinding>inflateInternal(inflater, R.layout.item_patrol, null, false, component);
  }

  public static ItemPatrolBinding bind(@NonNull View view) {
    // Wraps an already inflated item_patrol view with the default component instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatrolBinding)bind(component, view, R.layout.item_patrol);
  }
}
