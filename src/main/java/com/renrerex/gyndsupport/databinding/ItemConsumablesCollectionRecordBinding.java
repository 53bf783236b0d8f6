/*
 * Exposes the title, status, name and time TextViews of the item_consumables_collection_record
 * layout. Instances are built either by inflating that layout or by binding a view already made
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to their deprecated counterparts, which give R.layout.item_consumables_collection_record to
 * ViewDataBinding. ViewDataBinding returns the concrete subclass that supplies the four views.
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
 * Abstract; the final public fields are the only state it adds to ViewDataBinding.
 */
public abstract class ItemConsumablesCollectionRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are assigned by parameter position, so the subclass must pass them as name, status,
   * time, title.
   */
  protected ItemConsumablesCollectionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemConsumablesCollectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only sized by root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesCollectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ItemConsumablesCollectionRecordBinding>inflateInternal(inflater, R.layout.item_consumables_collection_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumablesCollectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesCollectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is not attached and receives no container layout
    // parameters.
    return ViewDataBinding.<ItemConsumablesCollectionRecordBinding>inflateInternal(inflater, R.layout.item_consumables_collection_record, null, false, component);
  }

  public static ItemConsumablesCollectionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumablesCollectionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is resolved by this layout id.
    return (ItemConsumablesCollectionRecordBinding)bind(component, view, R.layout.item_consumables_collection_record);
  }
}
