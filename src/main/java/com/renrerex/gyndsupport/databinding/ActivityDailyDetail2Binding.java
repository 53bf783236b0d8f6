/*
 * Exposes the widgets of the activity_daily_detail2 layout as final typed fields, together with
 * the binding objects of its two included layouts. Each static factory either inflates that layout
 * or wraps an existing view, always through the ViewDataBinding helpers with this one layout id. A
 * subclass finds the views and passes them to the protected constructor, which keeps them and
 * attaches the included bindings as children of this one.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityDailyDetail2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnDaily;

  @NonNull
  public final TextView dailyContent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llCompletion;

  @NonNull
  public final LinearLayout llDailyContent;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the binding of an included layout, not a widget; its own views are reached through this
   * object, and the same holds for taskPicture.
   */
  @NonNull
  public final ViewTaskEvaluateBinding taskEvaluate;

  @NonNull
  public final ViewPicture3Binding taskPicture;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRecycler;

  @NonNull
  public final TextView tvReportTitle;

  /**
   * Called only by a subclass with views it has already found; _localFieldCount goes straight to
   * the superclass, which uses it as the number of observable fields to track.
   */
  protected ActivityDailyDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDaily, TextView dailyContent, EditText etContent, LinearLayout llCompletion,
      LinearLayout llDailyContent, RecyclerView recycler, ViewTaskEvaluateBinding taskEvaluate,
      ViewPicture3Binding taskPicture, TextView tvDate, TextView tvExecutor, TextView tvLocation,
      TextView tvRecycler, TextView tvReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDaily = btnDaily;
    this.dailyContent = dailyContent;
    this.etContent = etContent;
    this.llCompletion = llCompletion;
    this.llDailyContent = llDailyContent;
    this.recycler = recycler;
    this.taskEvaluate = taskEvaluate;
    // Making the included binding contained sets this binding as its parent, so rebinds the child
    // asks for are carried out through this binding.
    setContainedBinding(this.taskEvaluate);
    this.taskPicture = taskPicture;
    setContainedBinding(this.taskPicture);
    this.tvDate = tvDate;
    this.tvExecutor = tvExecutor;
    this.tvLocation = tvLocation;
    this.tvRecycler = tvRecycler;
    this.tvReportTitle = tvReportTitle;
  }

  @NonNull
  public static ActivityDailyDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent; with attachToRoot false a non-null root only
    // supplies layout params, as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads with a parent argument end here, always with
    // R.layout.activity_daily_detail2 and never another layout.
    return ViewDataBinding.<ActivityDailyDetail2Binding>inflateInternal(inflater, R.layout.activity_daily_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload below, which inflates with a null parent and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyDetail2Binding>inflateInternal(inflater, R.layout.activity_daily_detail2, null, false, component);
  }

  public static ActivityDailyDetail2Binding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the helper returns; the layout id decides
    // which binding class it builds.
    return (ActivityDailyDetail2Binding)bind(component, view, R.layout.activity_daily_detail2);
  }
}
