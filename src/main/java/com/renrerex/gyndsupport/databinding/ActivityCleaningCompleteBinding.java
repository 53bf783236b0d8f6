/*
 * Exposes three LinearLayouts, three TextViews and an IVPicker of
 * R.layout.activity_cleaning_complete, with no included layouts or observed fields. The static
 * inflate overloads build the layout under an optional parent. The bind overloads wrap a view
 * already inflated from this layout. Overloads without a component fill in DataBindingUtil's
 * default component.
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
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ActivityCleaningCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hbImg;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final LinearLayout llExecutorName;

  @NonNull
  public final LinearLayout llnr;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  /**
   * Fields are final and set once here, so the concrete subclass must pass each view in exactly
   * this order.
   */
  protected ActivityCleaningCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout hbImg, IVPicker ivPicker, LinearLayout llExecutorName,
      LinearLayout llnr, TextView tvReport, TextView tvTime1, TextView tvTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbImg = hbImg;
    this.ivPicker = ivPicker;
    this.llExecutorName = llExecutorName;
    this.llnr = llnr;
    this.tvReport = tvReport;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @NonNull
  public static ActivityCleaningCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to the given parent. The binding is returned in
    // either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningCompleteBinding>inflateInternal(inflater, R.layout.activity_cleaning_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleaningCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes stay unresolved until the caller adds
    // it to a container.
    return ViewDataBinding.<ActivityCleaningCompleteBinding>inflateInternal(inflater, R.layout.activity_cleaning_complete, null, false, component);
  }

  public static ActivityCleaningCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of this layout, so that the inherited bind yields
    // this binding type.
    return (ActivityCleaningCompleteBinding)bind(component, view, R.layout.activity_cleaning_complete);
  }
}
