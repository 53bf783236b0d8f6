/*
 * Exposes the activity_escort_work_list layout as a SmartRefreshLayout and a RecyclerView. The
 * static inflate overloads pass that layout id to inflateInternal, and the bind overloads wrap an
 * existing view, using DataBindingUtil's default component unless one is given. Neither field is a
 * nested binding, so the constructor only stores the two views and registers nothing as contained.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityEscortWorkListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The subclass supplies both views already cast; arguments are matched to fields by position.
   */
  protected ActivityEscortWorkListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityEscortWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of two places naming this layout id; the other is the parentless overload below.
    return ViewDataBinding.<ActivityEscortWorkListBinding>inflateInternal(inflater, R.layout.activity_escort_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEscortWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscortWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the view is built detached.
    return ViewDataBinding.<ActivityEscortWorkListBinding>inflateInternal(inflater, R.layout.activity_escort_work_list, null, false, component);
  }

  public static ActivityEscortWorkListBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEscortWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding built for this layout before the cast
    // narrows it.
    return (ActivityEscortWorkListBinding)bind(component, view, R.layout.activity_escort_work_list);
  }
}
