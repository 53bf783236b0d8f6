/*
 * Gives typed access to the views of the activity_warning_complete layout. It exposes ten views,
 * each held in a final field that the protected constructor sets once. Every static factory ends
 * in one of two ViewDataBinding entry points, both keyed by R.layout.activity_warning_complete:
 * inflateInternal creates new views, and bind wraps an existing view tree. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() instead. A concrete subclass finds
 * the views and hands them to the constructor.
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

public abstract class ActivityWarningCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hbImg;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final LinearLayout jdTime;

  @NonNull
  public final LinearLayout llCompletion;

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

  @NonNull
  public final TextView tvTitle1;

  /**
   * Stores each view exactly as given, in parameter order. Nothing here checks that a view matches
   * its field, so the subclass must pass them in this order; reordering parameters means changing
   * the subclass's casts too.
   */
  protected ActivityWarningCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hbImg, IVPicker ivPicker, LinearLayout jdTime, LinearLayout llCompletion,
      LinearLayout llExecutorName, LinearLayout llnr, TextView tvReport, TextView tvTime1,
      TextView tvTime2, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbImg = hbImg;
    this.ivPicker = ivPicker;
    this.jdTime = jdTime;
    this.llCompletion = llCompletion;
    this.llExecutorName = llExecutorName;
    this.llnr = llnr;
    this.tvReport = tvReport;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityWarningCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, so callers that have none still
    // reach the single inflateInternal path below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningCompleteBinding>inflateInternal(inflater, R.layout.activity_warning_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller adds it to a hierarchy or sets it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningCompleteBinding>inflateInternal(inflater, R.layout.activity_warning_complete, null, false, component);
  }

  public static ActivityWarningCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view tree was inflated from activity_warning_complete, because
    // bind looks the binding up by that layout id.
    return (ActivityWarningCompleteBinding)bind(component, view, R.layout.activity_warning_complete);
  }
}
