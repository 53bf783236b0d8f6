/*
 * Typed holder for the activity_all_order layout, exposing a frame layout, an included popup
 * binding, a pull-to-refresh container and a list view. The static inflate and bind methods route
 * to the data-binding runtime with this layout's id and return the concrete subclass, which passes
 * the located views into the protected constructor. Only the popup include is registered as a
 * contained binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityAllOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PopupAllOrderBinding includePop;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  protected ActivityAllOrderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout frameLayout,
      @NonNull PopupAllOrderBinding includePop, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.includePop = includePop;
    // As a contained binding, the popup include sends its rebind requests up through this one.
    setContainedBinding(this.includePop);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates activity_all_order under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAllOrderBinding>inflateInternal(inflater, R.layout.activity_all_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityAllOrderBinding>inflateInternal(inflater, R.layout.activity_all_order, null, false, component);
  }

  public static ActivityAllOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_all_order.
    return (ActivityAllOrderBinding)bind(component, view, R.layout.activity_all_order);
  }
}
