/*
 * Holds typed references to the three identified views of the fragment_tasklist layout, with
 * inflate and bind entry points keyed on R.layout.fragment_tasklist. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated
 * ones, which hand the layout id to ViewDataBinding.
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

public abstract class FragmentTasklistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llErrorRefresh;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Stores the views passed in by a subclass; nothing here looks them up, so the subclass must
   * pass them in this order.
   */
  protected FragmentTasklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llErrorRefresh, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llErrorRefresh = llErrorRefresh;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTasklistBinding>inflateInternal(inflater, R.layout.fragment_tasklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentTasklistBinding>inflateInternal(inflater, R.layout.fragment_tasklist, null, false, component);
  }

  public static FragmentTasklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTasklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree inflated from fragment_tasklist, since the result is cast to this
    // type.
    return (FragmentTasklistBinding)bind(component, view, R.layout.fragment_tasklist);
  }
}
