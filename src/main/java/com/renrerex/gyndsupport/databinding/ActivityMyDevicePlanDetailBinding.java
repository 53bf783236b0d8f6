/*
 * Holds typed references to the views of activity_my_device_plan_detail, each in a public final
 * field. These are several text views, an EditText, a RelativeLayout named popupView and a
 * RecyclerView. Instances come only from the static inflate and bind methods. These resolve to
 * ViewDataBinding with the fixed layout id, using the default binding component unless one is
 * passed. The concrete subclass finds the views and hands them to the protected constructor in a
 * fixed argument order.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityMyDevicePlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final TextView btnPos;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout popupView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvPatrolDetail;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTime;

  /**
   * The argument order must match the subclass's call, which passes views by slot index. btnNeg
   * and btnPos are typed TextView, so the layout's views for them must be TextView or a subclass.
   */
  protected ActivityMyDevicePlanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNeg, TextView btnPos, EditText etContent,
      RelativeLayout popupView, RecyclerView recycleView, TextView tvPatrolDetail,
      TextView tvPerson, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.etContent = etContent;
    this.popupView = popupView;
    this.recycleView = recycleView;
    this.tvPatrolDetail = tvPatrolDetail;
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMyDevicePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDevicePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMyDevicePlanDetailBinding>inflateInternal(inflater, R.layout.activity_my_device_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDevicePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDevicePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place getRoot() into a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityMyDevicePlanDetailBinding>inflateInternal(inflater, R.layout.activity_my_device_plan_detail, null, false, component);
  }

  public static ActivityMyDevicePlanDetailBinding bind(@NonNull View view) {
    // Unlike inflate, bind has no NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDevicePlanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_my_device_plan_detail.
    return (ActivityMyDevicePlanDetailBinding)bind(component, view, R.layout.activity_my_device_plan_detail);
  }
}
