/*
 * Declares the typed view handles for the activity_repair_evaluated layout and the static
 * factories that produce a binding for it. A subclass locates each view and passes it to the
 * constructor, which stores it in a public final field. The constructor also registers the five
 * included layout bindings as children. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call the ViewDataBinding helpers with R.layout.activity_repair_evaluated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ActivityRepairEvaluatedBinding extends ViewDataBinding {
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
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCompletion;

  @NonNull
  public final LinearLayout llConsumables;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final RecyclerView recyclerViewCon;

  /**
   * Holds an included-layout binding; it and the four binding fields after it are registered as
   * children in the constructor.
   */
  @NonNull
  public final NewViewRepairInfoBinding repairInfo;

  @NonNull
  public final NewViewTaskEvaluateBinding taskEvaluate;

  @NonNull
  public final NewViewTaskInfoBinding taskInfo;

  @NonNull
  public final ViewLxrTextBinding taskLxr;

  /**
   * taskRemark holds a NewViewTaskExecutorListBinding.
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
   * _localFieldCount sizes the base class's table of observed fields. The arguments follow the
   * field order, and a subclass must pass views cast to exactly these types.
   */
  protected ActivityRepairEvaluatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btEvaluate, FrameLayout flVideo, IVPicker ivPicker,
      ImageView ivPlayer, ImageView ivVideo, LinearLayout ll, LinearLayout llCompletion,
      LinearLayout llConsumables, LinearLayout llContent, LinearLayout llDetail,
      LinearLayout llMedia, LinearLayout llPlayer, RecyclerView recyclerViewCon,
      NewViewRepairInfoBinding repairInfo, NewViewTaskEvaluateBinding taskEvaluate,
      NewViewTaskInfoBinding taskInfo, ViewLxrTextBinding taskLxr,
      NewViewTaskExecutorListBinding taskRemark, TextView tvContent, TextView tvPlayer,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEvaluate = btEvaluate;
    this.flVideo = flVideo;
    this.ivPicker = ivPicker;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.ll = ll;
    this.llCompletion = llCompletion;
    this.llConsumables = llConsumables;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llMedia = llMedia;
    this.llPlayer = llPlayer;
    this.recyclerViewCon = recyclerViewCon;
    this.repairInfo = repairInfo;
    // Makes this binding the parent of each included binding, so the child's rebind requests go
    // through this binding; plain views get no such call.
    setContainedBinding(this.repairInfo);
    this.taskEvaluate = taskEvaluate;
    setContainedBinding(this.taskEvaluate);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskLxr = taskLxr;
    setContainedBinding(this.taskLxr);
    this.taskRemark = taskRemark;
    setContainedBinding(this.taskRemark);
    this.tvContent = tvContent;
    this.tvPlayer = tvPlayer;
    this.tvTips = tvTips;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityRepairEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairEvaluatedBinding>inflateInternal(inflater, R.layout.activity_repair_evaluated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairEvaluatedBinding>inflateInternal(inflater, R.layout.activity_repair_evaluated, null, false, component);
  }

  /**
   * Returns the binding for a view tree already inflated from activity_repair_evaluated.
   */
  public static ActivityRepairEvaluatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairEvaluatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given layout id, and the cast narrows it to this
    // type.
    return (ActivityRepairEvaluatedBinding)bind(component, view, R.layout.activity_repair_evaluated);
  }
}
