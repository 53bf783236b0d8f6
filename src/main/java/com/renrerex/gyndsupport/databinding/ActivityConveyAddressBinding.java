/*
 * Gives typed access to the views of the activity_convey_address layout: a search include, a
 * refresh layout and a list named recycleView. Static inflate and bind calls route through
 * ViewDataBinding, which constructs the concrete subclass and feeds the views it located into the
 * protected constructor.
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

public abstract class ActivityConveyAddressBinding extends ViewDataBinding {
  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Parameters map to fields by position; the subclass passes views in this order, not in layout
   * order.
   */
  protected ActivityConveyAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSearchBinding includeSearch, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    // Ties the search include to this binding, so the child's pending work is run during this
    // binding's pass.
    setContainedBinding(this.includeSearch);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityConveyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConveyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityConveyAddressBinding>inflateInternal(inflater, R.layout.activity_convey_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConveyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConveyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConveyAddressBinding>inflateInternal(inflater, R.layout.activity_convey_address, null, false, component);
  }

  public static ActivityConveyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConveyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_convey_address.
    return (ActivityConveyAddressBinding)bind(component, view, R.layout.activity_convey_address);
  }
}
