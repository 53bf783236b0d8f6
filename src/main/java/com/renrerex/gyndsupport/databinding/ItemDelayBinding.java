/*
 * Gives typed access to the five TextViews of the item_delay layout and offers static methods to
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component fetches DataBindingUtil's default component and forwards to the variant that takes
 * one. That variant passes the layout resource ID to ViewDataBinding, which builds or finds the
 * binding. Views reach the protected constructor from a subclass and are stored in final fields.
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

public abstract class ItemDelayBinding extends ViewDataBinding {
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
   * The five TextViews must be passed already cast, in this order. _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected ItemDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEndTime, TextView tvExp, TextView tvStarTime, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndTime = tvEndTime;
    this.tvExp = tvExp;
    this.tvStarTime = tvStarTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemDelayBinding>inflateInternal(inflater, R.layout.item_delay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflater ignores the root element's layout_ attributes until the
    // view is added somewhere.
    return ViewDataBinding.<ItemDelayBinding>inflateInternal(inflater, R.layout.item_delay, null, false, component);
  }

  public static ItemDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDelayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout ID, so the cast narrows it
    // to ItemDelayBinding.
    return (ItemDelayBinding)bind(component, view, R.layout.item_delay);
  }
}
