/*
 * Holds typed references to the views of the activity_transport_evaluated layout, including a
 * Button, a plain View and four bindings of included layouts. Every static inflate and bind
 * overload passes R.layout.activity_transport_evaluated to ViewDataBinding, which returns the
 * binding object for that layout. The protected constructor only stores what it receives. It also
 * registers each included binding as contained right after storing it, so rebind requests from
 * those layouts go through this binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ActivityTransportEvaluatedBinding extends ViewDataBinding {
  @NonNull
  public final Button btEvaluate;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout flVideo1;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final IVPicker ivPicker2;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideo1;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCompletion;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDetail2;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llMedia2;

  @NonNull
  public final LinearLayout llPlayer;

  /**
   * This field and the next three are bindings of included layouts, so their widgets are reached
   * through their own fields rather than directly from here.
   */
  @NonNull
  public final ViewTaskEvaluateBinding taskEvaluate;

  @NonNull
  public final NewViewTaskExecutorListBinding taskRemark;

  @NonNull
  public final NewViewTransportNewShowBinding taskTransportNew;

  @NonNull
  public final NewViewTransportShowBinding transportInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvTips;

  /**
   * The argument order must match the subclass call exactly. Several parameters share a type, so a
   * swap would compile but wire the wrong widget. _localFieldCount sizes the base class's observed
   * slots.
   */
  protected ActivityTransportEvaluatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btEvaluate, FrameLayout flVideo, FrameLayout flVideo1,
      IVPicker ivPicker, IVPicker ivPicker2, ImageView ivPlayer, ImageView ivVideo,
      ImageView ivVideo1, View line, LinearLayout llCompletion, LinearLayout llContent,
      LinearLayout llDetail, LinearLayout llDetail2, LinearLayout llMedia, LinearLayout llMedia2,
      LinearLayout llPlayer, ViewTaskEvaluateBinding taskEvaluate,
      NewViewTaskExecutorListBinding taskRemark, NewViewTransportNewShowBinding taskTransportNew,
      NewViewTransportShowBinding transportInfo, TextView tvContent, TextView tvPlayer,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEvaluate = btEvaluate;
    this.flVideo = flVideo;
    this.flVideo1 = flVideo1;
    this.ivPicker = ivPicker;
    this.ivPicker2 = ivPicker2;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.ivVideo1 = ivVideo1;
    this.line = line;
    this.llCompletion = llCompletion;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llDetail2 = llDetail2;
    this.llMedia = llMedia;
    this.llMedia2 = llMedia2;
    this.llPlayer = llPlayer;
    this.taskEvaluate = taskEvaluate;
    // Each contained registration makes this binding the container of that include, so its rebinds
    // are scheduled through this one.
    setContainedBinding(this.taskEvaluate);
    this.taskRemark = taskRemark;
    setContainedBinding(this.taskRemark);
    this.taskTransportNew = taskTransportNew;
    setContainedBinding(this.taskTransportNew);
    this.transportInfo = transportInfo;
    setContainedBinding(this.transportInfo);
    this.tvContent = tvContent;
    this.tvPlayer = tvPlayer;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityTransportEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the evaluated layout under root and returns its binding, passing component through
    // for binding adapters.
    return ViewDataBinding.<ActivityTransportEvaluatedBinding>inflateInternal(inflater, R.layout.activity_transport_evaluated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag, so the returned root has no container layout params
    // yet.
    return ViewDataBinding.<ActivityTransportEvaluatedBinding>inflateInternal(inflater, R.layout.activity_transport_evaluated, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated. The view must be the root of an
   * activity_transport_evaluated tree, because the binding is resolved by that layout id.
   */
  public static ActivityTransportEvaluatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportEvaluatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, which is cast here to this
    // type.
    return (ActivityTransportEvaluatedBinding)bind(component, view, R.layout.activity_transport_evaluated);
  }
}
