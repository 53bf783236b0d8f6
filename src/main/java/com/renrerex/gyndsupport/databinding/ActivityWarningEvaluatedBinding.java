/*
 * Typed view holder for the activity_warning_evaluated layout. Its public fields expose the named
 * views, including a button and a divider View. Two included sections are held as nested bindings:
 * ViewTaskEvaluateBinding and NewViewTaskExecutorListBinding. Each inflate and bind factory
 * resolves to the library's inflateInternal or bind with this layout id, and the library builds
 * the concrete subclass. Overloads without a component use DataBindingUtil's default component.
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

/**
 * The library provides the concrete subclass. Fields are set once in the constructor and stay
 * fixed.
 */
public abstract class ActivityWarningEvaluatedBinding extends ViewDataBinding {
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

  @NonNull
  public final View line;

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

  @NonNull
  public final NewViewTaskExecutorListBinding taskRemark;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvTips;

  protected ActivityWarningEvaluatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btEvaluate, FrameLayout flVideo, IVPicker ivPicker,
      ImageView ivPlayer, ImageView ivVideo, View line, LinearLayout llContent,
      LinearLayout llDetail, LinearLayout llMedia, LinearLayout llPlayer,
      ViewTaskEvaluateBinding taskEvaluate, NewViewTaskExecutorListBinding taskRemark,
      TextView tvContent, TextView tvPlayer, TextView tvTips) {
    // The concrete subclass passes 2 here, one observed slot for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btEvaluate = btEvaluate;
    this.flVideo = flVideo;
    this.ivPicker = ivPicker;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.line = line;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llMedia = llMedia;
    this.llPlayer = llPlayer;
    this.taskEvaluate = taskEvaluate;
    // Makes this binding the container, so rebinds requested by the evaluation section are
    // forwarded here.
    setContainedBinding(this.taskEvaluate);
    this.taskRemark = taskRemark;
    // The same registration for the executor list section. Both nested bindings rely on this
    // parent to drive their execution.
    setContainedBinding(this.taskRemark);
    this.tvContent = tvContent;
    this.tvPlayer = tvPlayer;
    this.tvTips = tvTips;
  }

  /**
   * With attachToRoot true, the tree is added to root. Otherwise a non-null root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityWarningEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged to the created binding.
   */
  @NonNull
  @Deprecated
  public static ActivityWarningEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningEvaluatedBinding>inflateInternal(inflater, R.layout.activity_warning_evaluated, root, attachToRoot, component);
  }

  /**
   * A null root means the root element's layout_ attributes are ignored until the view gets a
   * parent.
   */
  @NonNull
  public static ActivityWarningEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningEvaluatedBinding>inflateInternal(inflater, R.layout.activity_warning_evaluated, null, false, component);
  }

  /**
   * The view must already be the root of activity_warning_evaluated, because the library checks it
   * against that layout id.
   */
  public static ActivityWarningEvaluatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningEvaluatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding returned by the base bind.
    return (ActivityWarningEvaluatedBinding)bind(component, view, R.layout.activity_warning_evaluated);
  }
}
