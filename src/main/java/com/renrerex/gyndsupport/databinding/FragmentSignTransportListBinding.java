/*
 * Holds typed references to the views of fragment_sign_transport_list, including the nested
 * binding of its included search layout. Its inflate and bind entry points resolve
 * R.layout.fragment_sign_transport_list through ViewDataBinding. The overloads without a component
 * fill in the default one and delegate to the @Deprecated overloads that take it.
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

import com.renrerex.gyndsupport.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSignTransportListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * includeSearch is a whole binding rather than a view, and it is the one local field a subclass
   * reports through _localFieldCount.
   */
  protected FragmentSignTransportListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSign, ViewSearchBinding includeSearch,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.includeSearch = includeSearch;
    // Registers the included binding as a child, so its rebind requests go through this binding
    // and its pending state and lifecycle can be driven from here.
    setContainedBinding(this.includeSearch);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentSignTransportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignTransportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with any LayoutInflater call, attachToRoot false uses root only for layout parameters.
    return ViewDataBinding.<FragmentSignTransportListBinding>inflateInternal(inflater, R.layout.fragment_sign_transport_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignTransportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignTransportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignTransportListBinding>inflateInternal(inflater, R.layout.fragment_sign_transport_list, null, false, component);
  }

  public static FragmentSignTransportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignTransportListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sign_transport_list.
    return (FragmentSignTransportListBinding)bind(component, view, R.layout.fragment_sign_transport_list);
  }
}
