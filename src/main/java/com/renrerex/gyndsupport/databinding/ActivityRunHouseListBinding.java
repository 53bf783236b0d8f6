/*
 * Gives typed access to the RecyclerView recycleView of the activity_run_house_list layout through
 * a public field, and offers static inflate and bind methods. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and pass to those that take one. Those call
 * ViewDataBinding with R.layout.activity_run_house_list, so the layout stays fixed. A subclass
 * finds the list and passes it to the protected constructor.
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

public abstract class ActivityRunHouseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Stores the one resolved view; _localFieldCount sizes the base class's observed-field table.
   */
  protected ActivityRunHouseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityRunHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; if root is null the tree stands alone.
    return ViewDataBinding.<ActivityRunHouseListBinding>inflateInternal(inflater, R.layout.activity_run_house_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, with a null parent and attach false; the caller adds the returned root.
    return ViewDataBinding.<ActivityRunHouseListBinding>inflateInternal(inflater, R.layout.activity_run_house_list, null, false, component);
  }

  public static ActivityRunHouseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunHouseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is checked against this layout id and the result is cast to this type.
    return (ActivityRunHouseListBinding)bind(component, view, R.layout.activity_run_house_list);
  }
}
