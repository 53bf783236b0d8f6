/*
 * Holds typed references to the views of the fragment_org_dep layout, so callers do not need
 * findViewById. Every inflate and bind overload ends in a ViewDataBinding helper that builds the
 * concrete subclass. That subclass passes the located views to the protected constructor, which
 * stores them in the public final fields. includeSearch is a nested ViewSearchBinding for an
 * included layout rather than a plain view, so the constructor also registers it as contained.
 * Overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated ones.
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

public abstract class FragmentOrgDepBinding extends ViewDataBinding {
  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentOrgDepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSearchBinding includeSearch, LinearLayout llRight, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    // Marks this binding as the container of includeSearch, so rebind requests on the nested
    // binding are routed to this one and run in its pass.
    setContainedBinding(this.includeSearch);
    this.llRight = llRight;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentOrgDepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrgDepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_org_dep and returns its binding. With attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentOrgDepBinding>inflateInternal(inflater, R.layout.fragment_org_dep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrgDepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrgDepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentOrgDepBinding>inflateInternal(inflater, R.layout.fragment_org_dep, null, false, component);
  }

  public static FragmentOrgDepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrgDepBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when view is the root of a
    // fragment_org_dep layout.
    return (FragmentOrgDepBinding)bind(component, view, R.layout.fragment_org_dep);
  }
}
