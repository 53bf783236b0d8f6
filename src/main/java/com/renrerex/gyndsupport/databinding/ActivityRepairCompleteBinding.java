/*
 * Declares the typed view holder for the activity_repair_complete layout, built on the Android
 * data binding library's ViewDataBinding. It exposes fourteen views as public final fields: nine
 * LinearLayout containers, two IVPicker widgets, a RecyclerView and four TextViews. A concrete
 * subclass finds the views and passes them to the protected constructor. Callers get an instance
 * from one of the static inflate methods, which inflate the layout, or from bind, which wraps a
 * view tree that was already inflated. Each of these methods ends in the library's own
 * inflateInternal or bind call for R.layout.activity_repair_complete.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ActivityRepairCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hbImg;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final IVPicker ivPicker3;

  @NonNull
  public final LinearLayout jdTime;

  @NonNull
  public final LinearLayout llCompletion;

  @NonNull
  public final LinearLayout llConsumables;

  @NonNull
  public final LinearLayout llExecutorName;

  @NonNull
  public final LinearLayout llnr;

  @NonNull
  public final RecyclerView recyclerViewCon;

  @NonNull
  public final LinearLayout signImg;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The parameters come in the same order as the fields, and each view is stored unchanged, so a
   * subclass must pass its views in exactly this order.
   */
  protected ActivityRepairCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hbImg, IVPicker ivPicker, IVPicker ivPicker3, LinearLayout jdTime,
      LinearLayout llCompletion, LinearLayout llConsumables, LinearLayout llExecutorName,
      LinearLayout llnr, RecyclerView recyclerViewCon, LinearLayout signImg, TextView tvReport,
      TextView tvTime1, TextView tvTime2, TextView tvTitle1) {
    // The superclass keeps the binding component and the root view, and uses _localFieldCount to
    // size the slots that track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.hbImg = hbImg;
    this.ivPicker = ivPicker;
    this.ivPicker3 = ivPicker3;
    this.jdTime = jdTime;
    this.llCompletion = llCompletion;
    this.llConsumables = llConsumables;
    this.llExecutorName = llExecutorName;
    this.llnr = llnr;
    this.recyclerViewCon = recyclerViewCon;
    this.signImg = signImg;
    this.tvReport = tvReport;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityRepairCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, so callers who never set one still go through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true; either way it
    // returns the binding for the inflated tree.
    return ViewDataBinding.<ActivityRepairCompleteBinding>inflateInternal(inflater, R.layout.activity_repair_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated tree is not attached to anything
    // and its root gets no parent-based layout params.
    return ViewDataBinding.<ActivityRepairCompleteBinding>inflateInternal(inflater, R.layout.activity_repair_complete, null, false, component);
  }

  public static ActivityRepairCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRepairCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library's mapper choose which binding class to build for the
    // given view.
    return (ActivityRepairCompleteBinding)bind(component, view, R.layout.activity_repair_complete);
  }
}
