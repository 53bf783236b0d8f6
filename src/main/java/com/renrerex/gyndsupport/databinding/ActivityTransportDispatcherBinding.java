/*
 * Declares the typed view fields of the transport dispatcher screen, together with the static
 * entry points that inflate or bind the activity_transport_dispatcher layout into a binding of
 * this type. A subclass supplies the concrete views and nested bindings through the protected
 * constructor. The five include bindings are registered as contained bindings of this one. The
 * overloads without a component fill in the default binding component and delegate to the
 * deprecated overloads that take one.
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

public abstract class ActivityTransportDispatcherBinding extends ViewDataBinding {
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
  public final ViewTransportNewBinding taskTransportNew;

  @NonNull
  public final ViewTransportAddBinding transportInfo;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvTitle1;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the
   * implementation passes one per included binding, five in all.
   */
  protected ActivityTransportDispatcherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, ImageView ivArrow, ControllableScrollView scroll,
      ViewTaskContentBinding taskContent, ViewTaskExecutorBinding taskExecutor,
      ViewTaskMediaBinding taskMedia, ViewTransportNewBinding taskTransportNew,
      ViewTransportAddBinding transportInfo, TextView tvKs, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivArrow = ivArrow;
    this.scroll = scroll;
    this.taskContent = taskContent;
    // Each include is registered as contained right after it is stored, which ties it to this
    // parent binding; plain views need no such step.
    setContainedBinding(this.taskContent);
    this.taskExecutor = taskExecutor;
    setContainedBinding(this.taskExecutor);
    this.taskMedia = taskMedia;
    setContainedBinding(this.taskMedia);
    this.taskTransportNew = taskTransportNew;
    setContainedBinding(this.taskTransportNew);
    this.transportInfo = transportInfo;
    setContainedBinding(this.transportInfo);
    this.tvKs = tvKs;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityTransportDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the two-argument inflateInternal path with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransportDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated view is added to root. In either
    // case the returned binding is for the layout's root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_transport_dispatcher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransportDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // left detached for the caller to attach.
    return ViewDataBinding.<ActivityTransportDispatcherBinding>inflateInternal(inflater, R.layout.activity_transport_dispatcher, null, false, component);
  }

  public static ActivityTransportDispatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportDispatcherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast expects a view whose layout is
    // activity_transport_dispatcher.
    return (ActivityTransportDispatcherBinding)bind(component, view, R.layout.activity_transport_dispatcher);
  }
}
