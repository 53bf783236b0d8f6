/*
 * Collects six TextViews of the activity_sporadic_pay_details layout (money, payTime, sfdd, sflx,
 * sfry, tvReport) as final fields and supplies static factories that inflate that layout or bind
 * to an existing root. Overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated ones, which call inflateInternal or bind with the layout id.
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

public abstract class ActivitySporadicPayDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView sfdd;

  @NonNull
  public final TextView sflx;

  @NonNull
  public final TextView sfry;

  @NonNull
  public final TextView tvReport;

  /**
   * All six are TextViews, so a mix-up in argument order still compiles and casts; only the order
   * here decides which field gets which view.
   */
  protected ActivitySporadicPayDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView money, TextView payTime, TextView sfdd, TextView sflx,
      TextView sfry, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
    this.payTime = payTime;
    this.sfdd = sfdd;
    this.sflx = sflx;
    this.sfry = sfry;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivitySporadicPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySporadicPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySporadicPayDetailsBinding>inflateInternal(inflater, R.layout.activity_sporadic_pay_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySporadicPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySporadicPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent or attachment; the caller places the root.
    return ViewDataBinding.<ActivitySporadicPayDetailsBinding>inflateInternal(inflater, R.layout.activity_sporadic_pay_details, null, false, component);
  }

  public static ActivitySporadicPayDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySporadicPayDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be an activity_sporadic_pay_details root; the found binding is cast to this
    // type.
    return (ActivitySporadicPayDetailsBinding)bind(component, view, R.layout.activity_sporadic_pay_details);
  }
}
