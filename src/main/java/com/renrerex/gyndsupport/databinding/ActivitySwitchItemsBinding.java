/*
 * Gives typed access to the activity_switch_items layout. It holds a TextView named dialog, a
 * SmartRefreshLayout, a RecyclerView, a SideBar and the binding of an included search layout as
 * final fields. The included binding is registered as a child of this one, so its rebinds are
 * driven through this parent. The inflate overloads create a fresh tree through inflateInternal
 * with this layout id, while the bind overloads wrap a tree already inflated. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.sidebar.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySwitchItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialog;

  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  /**
   * Unlike the plain-view fields, includeSearch is a whole binding. setContainedBinding makes this
   * object its container, so a rebind the child requests is routed through this parent instead of
   * running alone.
   */
  protected ActivitySwitchItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialog, ViewSearchBinding includeSearch, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recyclerView, SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog = dialog;
    this.includeSearch = includeSearch;
    setContainedBinding(this.includeSearch);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  /**
   * With attachToRoot true the tree joins root. With false, root only supplies layout params and
   * may be null.
   */
  @NonNull
  public static ActivitySwitchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the untyped component and layout id straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivitySwitchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchItemsBinding>inflateInternal(inflater, R.layout.activity_switch_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not applied until it is added to
   * a container.
   */
  @NonNull
  public static ActivitySwitchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchItemsBinding>inflateInternal(inflater, R.layout.activity_switch_items, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_switch_items tree.
   */
  public static ActivitySwitchItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (ActivitySwitchItemsBinding)bind(component, view, R.layout.activity_switch_items);
  }
}
