/*
 * Holds typed references to the views of the activity_one_key_add layout: two Buttons, an
 * ImageView, a ControllableScrollView, two TextViews and four bindings for included layouts.
 * Instances come from the inflate and bind overloads, where each short form adds DataBindingUtil's
 * default component and forwards to a deprecated Object-component form that passes
 * R.layout.activity_one_key_add to the data binding library. The library builds the concrete
 * subclass and feeds the views into the protected constructor, which also links each included
 * binding to this one.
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

public abstract class ActivityOneKeyAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ControllableScrollView scroll;

  /**
   * Binding of an included layout, not a view; its own fields reach the views inside that include.
   */
  @NonNull
  public final ViewTaskContentBinding taskContent;

  @NonNull
  public final ViewLxrXxBinding taskLxr;

  @NonNull
  public final ViewTaskMediaBinding taskMedia;

  @NonNull
  public final ViewTaskSelfBinding taskSelf;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvTitle1;

  protected ActivityOneKeyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCall, Button btnCommit, ImageView ivArrow, ControllableScrollView scroll,
      ViewTaskContentBinding taskContent, ViewLxrXxBinding taskLxr, ViewTaskMediaBinding taskMedia,
      ViewTaskSelfBinding taskSelf, TextView tvKs, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCommit = btnCommit;
    this.ivArrow = ivArrow;
    this.scroll = scroll;
    this.taskContent = taskContent;
    // Registers taskContent as contained in this binding, so a rebind it requests is routed
    // through this binding; the same is done for each of the four includes right after its field
    // is set.
    setContainedBinding(this.taskContent);
    this.taskLxr = taskLxr;
    setContainedBinding(this.taskLxr);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.taskSelf = taskSelf;
    setContainedBinding(this.taskSelf);
    this.tvKs = tvKs;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityOneKeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityOneKeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityOneKeyAddBinding>inflateInternal(inflater, R.layout.activity_one_key_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityOneKeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityOneKeyAddBinding>inflateInternal(inflater, R.layout.activity_one_key_add, null, false, component);
  }

  public static ActivityOneKeyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  public static ActivityOneKeyAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_one_key_add layout.
    return (ActivityOneKeyAddBinding)bind(component, view, R.layout.activity_one_key_add);
  }
}
