/*
 * Exposes typed references to the views of the view_task_report layout, together with
 * includeMedia, the binding of an included view_task_media layout. Static factories inflate the
 * layout or wrap a view that already holds it. Overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated ones, which call the library with
 * R.layout.view_task_report. The constructor stores everything in final fields and links the
 * included binding to this one as its container.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewTaskReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReport;

  @NonNull
  public final ImageView img;

  /**
   * Unlike the other fields, this is a whole nested binding rather than a single view.
   */
  @NonNull
  public final ViewTaskMediaBinding includeMedia;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final View view;

  protected ViewTaskReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReport, ImageView img, ViewTaskMediaBinding includeMedia, LinearLayout llContent,
      LinearLayout llImage, LinearLayout llReport, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReport = etReport;
    this.img = img;
    this.includeMedia = includeMedia;
    // Must come after the assignment, because it registers the field just set as a binding
    // contained in this one.
    setContainedBinding(this.includeMedia);
    this.llContent = llContent;
    this.llImage = llImage;
    this.llReport = llReport;
    this.view = view;
  }

  @NonNull
  public static ViewTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskReportBinding>inflateInternal(inflater, R.layout.view_task_report, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<ViewTaskReportBinding>inflateInternal(inflater, R.layout.view_task_report, null, false, component);
  }

  public static ViewTaskReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskReportBinding)bind(component, view, R.layout.view_task_report);
  }
}
