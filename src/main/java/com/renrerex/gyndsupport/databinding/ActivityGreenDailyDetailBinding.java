/*
 * Holds typed references to the views of R.layout.activity_green_daily_detail and offers static
 * factories that create or attach that binding. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass this
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Callers always get this
 * abstract type back, and a concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.youth.banner.Banner;

public abstract class ActivityGreenDailyDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ViewTaskReportBinding taskReport;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExecutor;

  protected ActivityGreenDailyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, EditText etContent, ViewTaskReportBinding taskReport,
      TextView tvDate, TextView tvExecutor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etContent = etContent;
    this.taskReport = taskReport;
    // Registers taskReport as contained in this binding, so a rebind requested by the included
    // binding is routed through this parent instead of being scheduled on its own.
    setContainedBinding(this.taskReport);
    this.tvDate = tvDate;
    this.tvExecutor = tvExecutor;
  }

  @NonNull
  public static ActivityGreenDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root (if given)
    // only supplies layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreenDailyDetailBinding>inflateInternal(inflater, R.layout.activity_green_daily_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreenDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityGreenDailyDetailBinding>inflateInternal(inflater, R.layout.activity_green_daily_detail, null, false, component);
  }

  public static ActivityGreenDailyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreenDailyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_green_daily_detail layout.
    return (ActivityGreenDailyDetailBinding)bind(component, view, R.layout.activity_green_daily_detail);
  }
}
