/*
 * Gives typed, non-null access to the views of the activity_cleaning_evaluated layout and to the
 * bindings of its two included sub-layouts, taskEvaluate and taskRemark. Every static inflate and
 * bind overload ends in the ViewDataBinding helpers with R.layout.activity_cleaning_evaluated, and
 * uses the default binding component when the caller passes none. A concrete subclass finds the
 * views and hands them to the protected constructor. That constructor only stores the views and
 * links the two nested bindings to this one.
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

public abstract class ActivityCleaningEvaluatedBinding extends ViewDataBinding {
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
  public final LinearLayout llCompletion;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llPlayer;

  /**
   * This is the binding of an included layout rather than a plain view, and its own fields reach
   * the views inside that include.
   */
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

  /**
   * _localFieldCount is passed straight to ViewDataBinding and must equal the number of observed
   * local fields that the subclass handles in its field-change callback.
   */
  protected ActivityCleaningEvaluatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btEvaluate, FrameLayout flVideo, IVPicker ivPicker,
      ImageView ivPlayer, ImageView ivVideo, View line, LinearLayout llCompletion,
      LinearLayout llContent, LinearLayout llDetail, LinearLayout llMedia, LinearLayout llPlayer,
      ViewTaskEvaluateBinding taskEvaluate, NewViewTaskExecutorListBinding taskRemark,
      TextView tvContent, TextView tvPlayer, TextView tvTips) {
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
    // Registers this binding as the container of the nested one, so the child's rebind requests
    // are routed through this binding; taskRemark gets the same treatment just below.
    setContainedBinding(this.taskEvaluate);
    this.taskRemark = taskRemark;
    setContainedBinding(this.taskRemark);
    this.tvContent = tvContent;
    this.tvPlayer = tvPlayer;
    this.tvTips = tvTips;
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ActivityCleaningEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCleaningEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns the binding created for this layout typed as ViewDataBinding, hence
    // the cast.
    return (ActivityCleaningEvaluatedBinding)inflateInternal(inflater, R.layout.activity_cleaning_evaluated, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCleaningEvaluatedBinding)inflateInternal(inflater, R.layout.activity_cleaning_evaluated, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_cleaning_evaluated instead of inflating a new one.
   */
  @NonNull
  public static ActivityCleaningEvaluatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningEvaluatedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCleaningEvaluatedBinding)bind(bindingComponent, view, R.layout.activity_cleaning_evaluated);
  }
}
