/*
 * Gives typed access to the views of the activity_patrol_report_record layout: a content
 * container, a list, four text views and the nested binding of an included picture block. Static
 * inflate overloads create the tree from that layout, and bind wraps a tree already inflated from
 * it. The overloads that take no component forward DataBindingUtil.getDefaultComponent(). A
 * subclass passes in the located views, and each field is assigned once, in the constructor.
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

public abstract class ActivityPatrolReportRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView taskPersonnel;

  /**
   * This is the nested binding of the included picture layout, not a single view.
   */
  @NonNull
  public final ViewPicture3Binding taskPicture;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final TextView tvPatrolDetail;

  @NonNull
  public final TextView tvReport;

  protected ActivityPatrolReportRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, RecyclerView recycleView,
      TextView taskPersonnel, ViewPicture3Binding taskPicture, TextView taskTime,
      TextView tvPatrolDetail, TextView tvReport) {
    // The local field count sizes the observed-field table in the base class; the subclass
    // supplies 1, for the nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recycleView = recycleView;
    this.taskPersonnel = taskPersonnel;
    this.taskPicture = taskPicture;
    // Makes this the parent binding of the picture block, so rebinds it requests run through here.
    setContainedBinding(this.taskPicture);
    this.taskTime = taskTime;
    this.tvPatrolDetail = tvPatrolDetail;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivityPatrolReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends either here or in the one below, and both are fixed to
    // activity_patrol_report_record.
    return ViewDataBinding.<ActivityPatrolReportRecordBinding>inflateInternal(inflater, R.layout.activity_patrol_report_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolReportRecordBinding>inflateInternal(inflater, R.layout.activity_patrol_report_record, null, false, component);
  }

  public static ActivityPatrolReportRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolReportRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the binder pick the matching subclass; the cast relies on the
    // view having come from this layout.
    return (ActivityPatrolReportRecordBinding)bind(component, view, R.layout.activity_patrol_report_record);
  }
}
