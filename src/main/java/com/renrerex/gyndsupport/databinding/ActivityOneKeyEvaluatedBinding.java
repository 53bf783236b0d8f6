/*
 * Gives typed access to the views of the activity_one_key_evaluated layout: the evaluate button,
 * video frame, picker, player row, divider and text views. The static inflate and bind overloads
 * without a component argument pass the default binding component on. The deprecated overloads
 * give the layout id to the ViewDataBinding base, which builds the concrete subclass and passes
 * the views in through the protected constructor. Three included layouts, taskEvaluate, taskLxr
 * and taskRemark, are held as nested bindings and registered with this one, so a rebind here also
 * reaches their views.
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

public abstract class ActivityOneKeyEvaluatedBinding extends ViewDataBinding {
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
   * Typed as a plain View, so widget-specific methods need a cast.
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

  @NonNull
  public final ViewLxrTextBinding taskLxr;

  /**
   * Third nested binding; it is registered as contained like the other two, so its changes are
   * seen by this binding.
   */
  @NonNull
  public final NewViewTaskExecutorListBinding taskRemark;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvTips;

  /**
   * Arguments must arrive in field order. ivPlayer and ivVideo are both ImageView, and the five
   * LinearLayouts share a type, so a swap compiles and binds the wrong view without error.
   */
  protected ActivityOneKeyEvaluatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btEvaluate, FrameLayout flVideo, IVPicker ivPicker,
      ImageView ivPlayer, ImageView ivVideo, View line, LinearLayout llCompletion,
      LinearLayout llContent, LinearLayout llDetail, LinearLayout llMedia, LinearLayout llPlayer,
      ViewTaskEvaluateBinding taskEvaluate, ViewLxrTextBinding taskLxr,
      NewViewTaskExecutorListBinding taskRemark, TextView tvContent, TextView tvPlayer,
      TextView tvTips) {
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
    setContainedBinding(this.taskEvaluate);
    this.taskLxr = taskLxr;
    setContainedBinding(this.taskLxr);
    this.taskRemark = taskRemark;
    // Each contained binding is registered only after its field is set, because the call passes
    // the field's value.
    setContainedBinding(this.taskRemark);
    this.tvContent = tvContent;
    this.tvPlayer = tvPlayer;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityOneKeyEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOneKeyEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_one_key_evaluated and creates the concrete binding from
    // that id.
    return ViewDataBinding.<ActivityOneKeyEvaluatedBinding>inflateInternal(inflater, R.layout.activity_one_key_evaluated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOneKeyEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to add the returned root view itself.
    return ViewDataBinding.<ActivityOneKeyEvaluatedBinding>inflateInternal(inflater, R.layout.activity_one_key_evaluated, null, false, component);
  }

  public static ActivityOneKeyEvaluatedBinding bind(@NonNull View view) {
    // Binds an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOneKeyEvaluatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_one_key_evaluated, since the layout id
    // picks the concrete class.
    return (ActivityOneKeyEvaluatedBinding)bind(component, view, R.layout.activity_one_key_evaluated);
  }
}
