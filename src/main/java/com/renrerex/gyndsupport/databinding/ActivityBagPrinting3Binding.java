/*
 * Exposes the views of the activity_bag_printing3 layout as public final fields and supplies typed
 * inflate and bind factories for it. A subclass finds one ImageView and six TextViews and passes
 * them to the protected constructor, which stores each once. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id, and bind goes through the base bind call
 * with the same id, so both paths return this type.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityBagPrinting3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order, and a
   * subclass must pass its views in exactly this sequence.
   */
  protected ActivityBagPrinting3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, TextView tvCategory, TextView tvDepartment, TextView tvName,
      TextView tvPrint, TextView tvTime, TextView tvWeight) {
    // The base class records the component, the root and how many observable fields the subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.tvCategory = tvCategory;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvPrint = tvPrint;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityBagPrinting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without one get the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBagPrinting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which layout is inflated and which binding class the library builds
    // for it.
    return ViewDataBinding.<ActivityBagPrinting3Binding>inflateInternal(inflater, R.layout.activity_bag_printing3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBagPrinting3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBagPrinting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view that the caller places itself.
    return ViewDataBinding.<ActivityBagPrinting3Binding>inflateInternal(inflater, R.layout.activity_bag_printing3, null, false, component);
  }

  public static ActivityBagPrinting3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBagPrinting3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base call resolves the binding class from this layout id, and the cast narrows it to
    // this type.
    return (ActivityBagPrinting3Binding)bind(component, view, R.layout.activity_bag_printing3);
  }
}
