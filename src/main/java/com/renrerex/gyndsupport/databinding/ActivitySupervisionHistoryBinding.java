/*
 * Exposes the SmartRefreshLayout and RecyclerView of the activity_supervision_history layout as
 * final fields, and creates bindings for that layout. Each inflate overload ends in
 * inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.activity_supervision_history. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A generated subclass looks the two views up and passes
 * them to the protected constructor.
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

public abstract class ActivitySupervisionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is how many observable fields the binding tracks. The views must be given in
   * this order.
   */
  protected ActivitySupervisionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivitySupervisionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. When it is false, root only supplies
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ActivitySupervisionHistoryBinding>inflateInternal(inflater, R.layout.activity_supervision_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupervisionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment, so the caller is responsible for placing
    // getRoot().
    return ViewDataBinding.<ActivitySupervisionHistoryBinding>inflateInternal(inflater, R.layout.activity_supervision_history, null, false, component);
  }

  public static ActivitySupervisionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupervisionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.activity_supervision_history mapping to this binding type.
    return (ActivitySupervisionHistoryBinding)bind(component, view, R.layout.activity_supervision_history);
  }
}
