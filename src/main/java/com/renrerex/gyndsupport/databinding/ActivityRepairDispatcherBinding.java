/*
 * Declares the typed view holder for the activity_repair_dispatcher layout. It holds a commit
 * Button, an ImageView, a ControllableScrollView, two TextViews and five bindings for included
 * layouts. The constructor stores each one and registers each of the five child bindings as
 * contained by this binding. The static inflate and bind methods all end in the library's
 * inflateInternal or bind call for R.layout.activity_repair_dispatcher, with the default component
 * used when none is given. A concrete subclass supplies the actual views and child bindings.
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

public abstract class ActivityRepairDispatcherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ViewRepairInfoBinding repairInfo;

  @NonNull
  public final ControllableScrollView scroll;

  @NonNull
  public final ViewTaskContentBinding taskContent;

  @NonNull
  public final ViewTaskExecutorBinding taskExecutor;

  @NonNull
  public final ViewLxrXxBinding taskLxr;

  @NonNull
  public final ViewTaskMediaBinding taskMedia;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvTitle1;

  /**
   * A subclass must pass its arguments in this order. The five child bindings must already be
   * built, because they are registered as contained as soon as they are stored.
   */
  protected ActivityRepairDispatcherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, ImageView ivArrow, ViewRepairInfoBinding repairInfo,
      ControllableScrollView scroll, ViewTaskContentBinding taskContent,
      ViewTaskExecutorBinding taskExecutor, ViewLxrXxBinding taskLxr,
      ViewTaskMediaBinding taskMedia, TextView tvKs, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivArrow = ivArrow;
    this.repairInfo = repairInfo;
    // Marks repairInfo as contained in this binding, so the child's rebind requests go through
    // this parent rather than being scheduled alone; each of the other four child bindings gets
    // the same call below.
    setContainedBinding(this.repairInfo);
    this.scroll = scroll;
    this.taskContent = taskContent;
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskLxr = taskLxr;
    setContainedBinding(this.taskLxr);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.tvKs = tvKs;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityRepairDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<ActivityRepairDispatcherBinding>inflateInternal(inflater, R.layout.activity_repair_dispatcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent and is left unattached.
    return ViewDataBinding.<ActivityRepairDispatcherBinding>inflateInternal(inflater, R.layout.activity_repair_dispatcher, null, false, component);
  }

  public static ActivityRepairDispatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRepairDispatcherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library's mapper which binding class to build for this view.
    return (ActivityRepairDispatcherBinding)bind(component, view, R.layout.activity_repair_dispatcher);
  }
}
