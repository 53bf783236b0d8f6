/*
 * Exposes a button, an arrow ImageView, a ControllableScrollView, two TextViews and three included
 * sub-layouts of R.layout.activity_cleaning_dispatcher, each include held as a binding of its own.
 * The constructor stores each view and registers every include as a contained binding, so the
 * includes rebind as part of this binding. The static factories either inflate this layout,
 * optionally under a parent, or wrap a view already inflated from it. They use DataBindingUtil's
 * default component when none is given.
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

public abstract class ActivityCleaningDispatcherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ControllableScrollView scroll;

  @NonNull
  public final ViewTaskContentBinding taskContent;

  @NonNull
  public final ViewTaskExecutorBinding taskExecutor;

  @NonNull
  public final ViewTaskMediaBinding taskMedia;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Parameters must arrive in this order, because each is assigned by position to a final field.
   */
  protected ActivityCleaningDispatcherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, ImageView ivArrow, ControllableScrollView scroll,
      ViewTaskContentBinding taskContent, ViewTaskExecutorBinding taskExecutor,
      ViewTaskMediaBinding taskMedia, TextView tvKs, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivArrow = ivArrow;
    this.scroll = scroll;
    this.taskContent = taskContent;
    // Setting this binding as container makes each include defer its rebinds to this binding's
    // pass, not schedule its own.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.tvKs = tvKs;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityCleaningDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload only to supply the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningDispatcherBinding>inflateInternal(inflater, R.layout.activity_cleaning_dispatcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleaningDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached root, which the caller must add to
    // a container.
    return ViewDataBinding.<ActivityCleaningDispatcherBinding>inflateInternal(inflater, R.layout.activity_cleaning_dispatcher, null, false, component);
  }

  public static ActivityCleaningDispatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningDispatcherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout id and casts the result to this type.
    return (ActivityCleaningDispatcherBinding)bind(component, view, R.layout.activity_cleaning_dispatcher);
  }
}
