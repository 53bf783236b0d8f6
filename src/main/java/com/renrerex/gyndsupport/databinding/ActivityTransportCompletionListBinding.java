/*
 * Abstract binding for the transport completion list layout. It holds two buttons, the binding of
 * an included search layout, a SmartRefreshLayout, a RecyclerView and a plain View. The included
 * binding is registered as a contained binding in the constructor. The inflate overloads reach
 * inflateInternal with R.layout.activity_transport_completion_list, and bind looks up the binding
 * for an existing view of that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityTransportCompletionListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnSign;

  /**
   * This is the included layout's own binding rather than a view; its views are reached through
   * its fields.
   */
  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View view;

  /**
   * The parameters follow alphabetical field order, and the subclass must pass them in exactly
   * that order.
   */
  protected ActivityTransportCompletionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCode, Button btnSign, ViewSearchBinding includeSearch,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycler, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnSign = btnSign;
    this.includeSearch = includeSearch;
    // Registers includeSearch as a child of this binding, so the library treats the included
    // layout's rebinds as part of this binding. This must happen after the field is assigned.
    setContainedBinding(this.includeSearch);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
    this.view = view;
  }

  @NonNull
  public static ActivityTransportCompletionListBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads only add the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransportCompletionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportCompletionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTransportCompletionListBinding>inflateInternal(inflater, R.layout.activity_transport_completion_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransportCompletionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityTransportCompletionListBinding>inflateInternal(inflater, R.layout.activity_transport_completion_list, null, false, component);
  }

  public static ActivityTransportCompletionListBinding bind(@NonNull View view) {
    // Passes the default component on to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportCompletionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the view; the cast assumes the view's layout is
    // activity_transport_completion_list.
    return (ActivityTransportCompletionListBinding)bind(component, view, R.layout.activity_transport_completion_list);
  }
}
