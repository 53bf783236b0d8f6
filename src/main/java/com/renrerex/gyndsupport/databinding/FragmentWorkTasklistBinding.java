/*
 * Exposes the views of the fragment_work_tasklist layout as typed final fields: the llErrorRefresh
 * LinearLayout, a SmartRefreshLayout and a RecyclerView. It also offers static inflate and bind
 * entry points. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and each bind overload ends in the inherited bind. The concrete subclass returned therefore
 * comes from the data binding runtime.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWorkTasklistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llErrorRefresh;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The parameters after the count are taken by position, so the subclass must pass mapped views
   * in exactly this order.
   */
  protected FragmentWorkTasklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llErrorRefresh, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llErrorRefresh = llErrorRefresh;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentWorkTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component that all non-deprecated
    // overloads share.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkTasklistBinding>inflateInternal(inflater, R.layout.fragment_work_tasklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached.
    return ViewDataBinding.<FragmentWorkTasklistBinding>inflateInternal(inflater, R.layout.fragment_work_tasklist, null, false, component);
  }

  public static FragmentWorkTasklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkTasklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_work_tasklist.
    return (FragmentWorkTasklistBinding)bind(component, view, R.layout.fragment_work_tasklist);
  }
}
