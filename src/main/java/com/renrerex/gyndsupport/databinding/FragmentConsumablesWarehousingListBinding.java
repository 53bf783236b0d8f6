/*
 * Exposes the two views of the fragment_consumables_warehousing_list layout, a SmartRefreshLayout
 * and a RecyclerView, as final fields, and offers static factories that either inflate that layout
 * or wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking twins. Those twins hand the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the data binding
 * library returns the concrete subclass instance registered for that id.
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

public abstract class FragmentConsumablesWarehousingListBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the view carrying R.id.mSmartRefreshLayout, so callers reach the
   * refresh container without findViewById.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Reached only through a subclass, which supplies the already located views; _localFieldCount
   * tells ViewDataBinding how many observed local fields to track, and the subclass passes 0.
   */
  protected FragmentConsumablesWarehousingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentConsumablesWarehousingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_consumables_warehousing_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConsumablesWarehousingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return this abstract type
    // without a cast.
    return ViewDataBinding.<FragmentConsumablesWarehousingListBinding>inflateInternal(inflater, R.layout.fragment_consumables_warehousing_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsumablesWarehousingListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_consumables_warehousing_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConsumablesWarehousingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsumablesWarehousingListBinding>inflateInternal(inflater, R.layout.fragment_consumables_warehousing_list, null, false, component);
  }

  public static FragmentConsumablesWarehousingListBinding bind(@NonNull View view) {
    // For wrapping a view tree that was inflated elsewhere, such as by a plain LayoutInflater call
    // on this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentConsumablesWarehousingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library returns for this layout id to this
    // type.
    return (FragmentConsumablesWarehousingListBinding)bind(component, view, R.layout.fragment_consumables_warehousing_list);
  }
}
