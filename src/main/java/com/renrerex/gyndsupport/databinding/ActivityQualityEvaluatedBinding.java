/*
 * Gives typed fields for the views of the activity_quality_evaluated layout: a button, a picker,
 * video and player views, containers, text views and two included layout bindings. Every inflate
 * and bind overload passes the fixed layout id to ViewDataBinding and returns this abstract type.
 * The constructor stores each view it receives and registers both included bindings as contained,
 * so they are tied to this binding.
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

public abstract class ActivityQualityEvaluatedBinding extends ViewDataBinding {
  @NonNull
  public final Button btEvaluate;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivVideo;

  /**
   * This field is held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCompletion;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final ViewTaskEvaluateBinding taskEvaluate;

  /**
   * This included binding has the same type as taskExecutor in the distributed screen's binding,
   * but here it is exposed under the name taskRemark.
   */
  @NonNull
  public final NewViewTaskExecutorListBinding taskRemark;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvTips;

  protected ActivityQualityEvaluatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btEvaluate, FrameLayout flVideo, IVPicker ivPicker,
      ImageView ivPlayer, ImageView ivVideo, View line, LinearLayout llCompletion,
      LinearLayout llContent, LinearLayout llDetail, LinearLayout llMedia, LinearLayout llPlayer,
      ViewTaskEvaluateBinding taskEvaluate, NewViewTaskExecutorListBinding taskRemark,
      TextView tvContent, TextView tvPlayer, TextView tvTips) {
    // The base constructor runs first. The local field count passed in sets how many observed
    // fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btEvaluate = btEvaluate;
    this.flVideo = flVideo;
    this.ivPicker = ivPicker;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.line = line;
    this.llCompletion = llCompletion;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llMedia = llMedia;
    this.llPlayer = llPlayer;
    this.taskEvaluate = taskEvaluate;
    // Both included bindings are registered right after they are stored, each one tied to this
    // binding as its parent.
    setContainedBinding(this.taskEvaluate);
    this.taskRemark = taskRemark;
    setContainedBinding(this.taskRemark);
    this.tvContent = tvContent;
    this.tvPlayer = tvPlayer;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityQualityEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, the root only supplies
    // layout parameters and does not receive the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityEvaluatedBinding>inflateInternal(inflater, R.layout.activity_quality_evaluated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityQualityEvaluatedBinding>inflateInternal(inflater, R.layout.activity_quality_evaluated, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated; the view is expected to be the root of
   * activity_quality_evaluated.
   */
  public static ActivityQualityEvaluatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityEvaluatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (ActivityQualityEvaluatedBinding)bind(component, view, R.layout.activity_quality_evaluated);
  }
}
