/*
 * Typed holder for the activity_add_quick_transport layout, exposing its two buttons, the scroll
 * view and four nested bindings for included sub-layouts. Callers get an instance through the
 * static inflate or bind methods, which pass this layout's id to the data-binding runtime. The
 * concrete subclass supplies the views found in the inflated tree to the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ControllableScrollView;

public abstract class ActivityAddQuickTransportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ViewTransportIntegralBinding includeIntegral;

  @NonNull
  public final ControllableScrollView scrollView;

  @NonNull
  public final ViewTaskContentBinding taskContent;

  @NonNull
  public final ViewTaskSelfBinding taskSelf;

  @NonNull
  public final ViewTransportAddBinding taskTransport;

  protected ActivityAddQuickTransportBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnCall, @NonNull Button btnCommit,
      @NonNull ViewTransportIntegralBinding includeIntegral,
      @NonNull ControllableScrollView scrollView, @NonNull ViewTaskContentBinding taskContent,
      @NonNull ViewTaskSelfBinding taskSelf, @NonNull ViewTransportAddBinding taskTransport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCommit = btnCommit;
    this.includeIntegral = includeIntegral;
    // Registering each include as contained makes its rebind requests go through this outer
    // binding rather than scheduling a pass of its own.
    setContainedBinding(this.includeIntegral);
    this.scrollView = scrollView;
    this.taskContent = taskContent;
    setContainedBinding(this.taskContent);
    this.taskSelf = taskSelf;
    setContainedBinding(this.taskSelf);
    this.taskTransport = taskTransport;
    setContainedBinding(this.taskTransport);
  }

  @NonNull
  public static ActivityAddQuickTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuickTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding the runtime creates for it; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<ActivityAddQuickTransportBinding>inflateInternal(inflater, R.layout.activity_add_quick_transport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuickTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuickTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation without a parent, so no parent layout parameters are applied and the view
    // comes back detached.
    return ViewDataBinding.<ActivityAddQuickTransportBinding>inflateInternal(inflater, R.layout.activity_add_quick_transport, null, false, component);
  }

  public static ActivityAddQuickTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuickTransportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the cast assumes the view was inflated from
    // activity_add_quick_transport.
    return (ActivityAddQuickTransportBinding)bind(component, view, R.layout.activity_add_quick_transport);
  }
}
