/*
 * Declares the five views of the repair-pause layout, three LinearLayouts and two TextViews, and
 * the static helpers that inflate activity_repair_pause or attach to an inflated copy. The views
 * reach the fields only through the protected constructor, which the concrete binding calls after
 * locating them. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRepairPauseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPauseTime;

  @NonNull
  public final LinearLayout llRepair;

  @NonNull
  public final LinearLayout llpause;

  @NonNull
  public final TextView tvPauseTime;

  @NonNull
  public final TextView tvPauseTitle;

  /**
   * The order of the five views here must match the order the subclass passes them in. Each field
   * is final, so it is set once at construction.
   */
  protected ActivityRepairPauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPauseTime, LinearLayout llRepair, LinearLayout llpause, TextView tvPauseTime,
      TextView tvPauseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPauseTime = llPauseTime;
    this.llRepair = llRepair;
    this.llpause = llpause;
    this.tvPauseTime = tvPauseTime;
    this.tvPauseTitle = tvPauseTitle;
  }

  @NonNull
  public static ActivityRepairPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairPauseBinding>inflateInternal(inflater, R.layout.activity_repair_pause, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment to any container.
   */
  @NonNull
  public static ActivityRepairPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairPauseBinding>inflateInternal(inflater, R.layout.activity_repair_pause, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_repair_pause instead of inflating a new one.
   */
  public static ActivityRepairPauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairPauseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRepairPauseBinding)bind(component, view, R.layout.activity_repair_pause);
  }
}
