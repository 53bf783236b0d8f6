/*
 * Declares seven TextViews of the activity_lessee_acitvity layout as public final fields and gives
 * static factories that build a binding from it. The inflate overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * pass R.layout.activity_lessee_acitvity to ViewDataBinding.inflateInternal. bind wraps a view
 * that is already inflated in the same way. The protected constructor receives the views from a
 * concrete subclass, which finds them by id.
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

public abstract class ActivityLesseeAcitvityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvbz;

  @NonNull
  public final TextView tvgg;

  @NonNull
  public final TextView tvjb;

  @NonNull
  public final TextView tvlb;

  @NonNull
  public final TextView tvmj;

  @NonNull
  public final TextView tvry;

  @NonNull
  public final TextView tvwz;

  /**
   * The seven TextView parameters come in the same order as the fields, and each one is stored
   * unchanged; the subclass is responsible for passing non-null views.
   */
  protected ActivityLesseeAcitvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvbz, TextView tvgg, TextView tvjb, TextView tvlb,
      TextView tvmj, TextView tvry, TextView tvwz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvbz = tvbz;
    this.tvgg = tvgg;
    this.tvjb = tvjb;
    this.tvlb = tvlb;
    this.tvmj = tvmj;
    this.tvry = tvry;
    this.tvwz = tvwz;
  }

  @NonNull
  public static ActivityLesseeAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent and then continues through the deprecated overload, so every
    // inflate path ends at inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLesseeAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLesseeAcitvityBinding>inflateInternal(inflater, R.layout.activity_lessee_acitvity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLesseeAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLesseeAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout as a free-standing tree, which the
    // caller must then add or set as content.
    return ViewDataBinding.<ActivityLesseeAcitvityBinding>inflateInternal(inflater, R.layout.activity_lessee_acitvity, null, false, component);
  }

  public static ActivityLesseeAcitvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLesseeAcitvityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view whose tree comes from activity_lessee_acitvity and casts it
    // to this type.
    return (ActivityLesseeAcitvityBinding)bind(component, view, R.layout.activity_lessee_acitvity);
  }
}
