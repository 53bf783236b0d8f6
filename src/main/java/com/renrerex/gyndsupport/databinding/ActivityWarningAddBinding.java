/*
 * Exposes the views of the activity_warning_add layout as typed fields: two Buttons, an ImageView,
 * two TextViews, a ControllableScrollView and three bindings for included layouts (task content,
 * media and self). The protected constructor stores them and registers each included binding as a
 * child of this one, so their rebinding is driven through this binding. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_warning_add.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ControllableScrollView;

public abstract class ActivityWarningAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ControllableScrollView scroll;

  @NonNull
  public final ViewTaskContentBinding taskContent;

  @NonNull
  public final ViewTaskMediaBinding taskMedia;

  @NonNull
  public final ViewTaskSelfBinding taskSelf;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Views arrive in field order; the subclass maps its slots to this order, passing for example
   * slot 9 as btnCall and slot 0 as scroll.
   */
  protected ActivityWarningAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCall, Button btnCommit, ImageView ivArrow, ControllableScrollView scroll,
      ViewTaskContentBinding taskContent, ViewTaskMediaBinding taskMedia,
      ViewTaskSelfBinding taskSelf, TextView tvKs, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCommit = btnCommit;
    this.ivArrow = ivArrow;
    this.scroll = scroll;
    this.taskContent = taskContent;
    // setContainedBinding makes this binding the container of each included binding; taskMedia and
    // taskSelf are registered the same way right after.
    setContainedBinding(this.taskContent);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.taskSelf = taskSelf;
    setContainedBinding(this.taskSelf);
    this.tvKs = tvKs;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityWarningAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so both inflate-with-parent overloads yield the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningAddBinding>inflateInternal(inflater, R.layout.activity_warning_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must add to a hierarchy.
    return ViewDataBinding.<ActivityWarningAddBinding>inflateInternal(inflater, R.layout.activity_warning_add, null, false, component);
  }

  public static ActivityWarningAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_warning_add layout, as
    // that layout id chooses the binding type.
    return (ActivityWarningAddBinding)bind(component, view, R.layout.activity_warning_add);
  }
}
