/*
 * Declares typed handles for the fragment_new_mediar_transport layout, a SmartRefreshLayout and a
 * RecyclerView, plus the static ways to obtain them. The inflate overloads without a component
 * pass DataBindingUtil's default component to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_new_mediar_transport. bind wraps a view
 * already inflated from this layout. The data binding library chooses the concrete subclass, and
 * that subclass fills both fields through the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNewMediarTransportBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * FragmentNewMediarTransportBindingImpl passes 0.
   */
  protected FragmentNewMediarTransportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentNewMediarTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMediarTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters; when it is true, the
    // view is also added to root.
    return ViewDataBinding.<FragmentNewMediarTransportBinding>inflateInternal(inflater, R.layout.fragment_new_mediar_transport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMediarTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMediarTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentNewMediarTransportBinding>inflateInternal(inflater, R.layout.fragment_new_mediar_transport, null, false, component);
  }

  public static FragmentNewMediarTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMediarTransportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view is the root of a fragment_new_mediar_transport inflation.
    return (FragmentNewMediarTransportBinding)bind(component, view, R.layout.fragment_new_mediar_transport);
  }
}
