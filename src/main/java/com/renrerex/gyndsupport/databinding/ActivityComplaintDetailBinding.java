/*
 * Exposes the views of activity_complaint_detail as public fields. Two of the fields are bindings
 * of included layouts, one for task evaluation and one for task media. Static inflate and bind
 * entry points create the layout or wrap an existing tree of it. The constructor stores each view
 * and registers both included bindings as contained in this one. The overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated counterparts.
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

import com.renrerex.gyndsupport.R;

public abstract class ActivityComplaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btEvaluate;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ViewTaskEvaluateBinding taskEvaluate;

  @NonNull
  public final ViewTaskMediaBinding taskMedia;

  @NonNull
  public final TextView tvResult;

  /**
   * A subclass supplies the included bindings already created, in this order: taskEvaluate, then
   * taskMedia.
   */
  protected ActivityComplaintDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btEvaluate, EditText etContent, LinearLayout llContent,
      ViewTaskEvaluateBinding taskEvaluate, ViewTaskMediaBinding taskMedia, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEvaluate = btEvaluate;
    this.etContent = etContent;
    this.llContent = llContent;
    this.taskEvaluate = taskEvaluate;
    // Makes this binding the container of the included one, so the child's rebind requests are
    // forwarded here. It comes after the field is assigned because it reads that field.
    setContainedBinding(this.taskEvaluate);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.tvResult = tvResult;
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters. attachToRoot decides whether the inflated tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the inflation of R.layout.activity_complaint_detail to the library, which returns the
    // binding for that layout.
    return ViewDataBinding.<ActivityComplaintDetailBinding>inflateInternal(inflater, R.layout.activity_complaint_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintDetailBinding>inflateInternal(inflater, R.layout.activity_complaint_detail, null, false, component);
  }

  public static ActivityComplaintDetailBinding bind(@NonNull View view) {
    // Wraps views already inflated from activity_complaint_detail using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplaintDetailBinding)bind(component, view, R.layout.activity_complaint_detail);
  }
}
