/*
 * Holds typed references to the collection and name TextViews of the item_consumables_content_list
 * layout. Instances come from inflating that layout or from binding an existing view inflated from
 * it. Overloads without a component argument use DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which pass R.layout.item_consumables_content_list to
 * ViewDataBinding so the concrete subclass supplies both views.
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

import com.renrerex.gyndsupport.R;

/**
 * Abstract; the two final fields are set once in the constructor and never reassigned.
 */
public abstract class ItemConsumablesContentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass must pass tvCollection before tvName, since assignment follows parameter
   * position.
   */
  protected ItemConsumablesContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCollection, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCollection = tvCollection;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemConsumablesContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view takes root's layout parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both picks the layout to inflate and the binding class ViewDataBinding
    // creates.
    return ViewDataBinding.<ItemConsumablesContentListBinding>inflateInternal(inflater, R.layout.item_consumables_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumablesContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached and without container layout parameters.
    return ViewDataBinding.<ItemConsumablesContentListBinding>inflateInternal(inflater, R.layout.item_consumables_content_list, null, false, component);
  }

  public static ItemConsumablesContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumablesContentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view from this layout; the cast is valid because lookup is by this
    // layout id.
    return (ItemConsumablesContentListBinding)bind(component, view, R.layout.item_consumables_content_list);
  }
}
