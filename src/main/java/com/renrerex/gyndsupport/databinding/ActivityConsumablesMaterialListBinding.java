/*
 * Gives typed access to the activity_consumables_material_list layout: the binding of an included
 * search bar and a RecyclerView. The constructor stores both views and registers the search
 * binding as contained, so rebinds of the child pass through this binding. Callers get an instance
 * from the inflate overloads, which create the tree from the layout resource, or from bind, which
 * wraps a view already inflated from it. All of them delegate to ViewDataBinding with this layout
 * id.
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

public abstract class ActivityConsumablesMaterialListBinding extends ViewDataBinding {
  /**
   * Binding of the included view_search layout, taken from mapping slot 1 by the implementation
   * constructor.
   */
  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final RecyclerView recycleView;

  protected ActivityConsumablesMaterialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSearchBinding includeSearch, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    // Sets this binding as the container of the search binding, so the included layout's rebind
    // requests go through it.
    setContainedBinding(this.includeSearch);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityConsumablesMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and wraps it; the parent is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityConsumablesMaterialListBinding>inflateInternal(inflater, R.layout.activity_consumables_material_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumablesMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityConsumablesMaterialListBinding>inflateInternal(inflater, R.layout.activity_consumables_material_list, null, false, component);
  }

  public static ActivityConsumablesMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumablesMaterialListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is already inflated using this layout id, and casts the
    // result.
    return (ActivityConsumablesMaterialListBinding)bind(component, view, R.layout.activity_consumables_material_list);
  }
}
