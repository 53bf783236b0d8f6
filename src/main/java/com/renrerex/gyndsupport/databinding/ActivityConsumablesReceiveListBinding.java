/*
 * Exposes the Save button and the RecyclerView of the activity_consumables_receive_list layout as
 * final fields and provides factories to inflate that layout or attach to an existing root view.
 * Every overload ends in ViewDataBinding with the same layout id; those without a component
 * argument pass DataBindingUtil's default component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityConsumablesReceiveListBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The concrete subclass assigns both fields once here, in the order btSave then recycleView.
   */
  protected ActivityConsumablesReceiveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.recycleView = recycleView;
  }

  /**
   * With attachToRoot false the caller adds the returned root view to root itself.
   */
  @NonNull
  public static ActivityConsumablesReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumablesReceiveListBinding>inflateInternal(inflater, R.layout.activity_consumables_receive_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is neither attached nor given a container's layout parameters.
   */
  @NonNull
  public static ActivityConsumablesReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumablesReceiveListBinding>inflateInternal(inflater, R.layout.activity_consumables_receive_list, null, false, component);
  }

  /**
   * The view must be the root of activity_consumables_receive_list for the cast to succeed.
   */
  public static ActivityConsumablesReceiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumablesReceiveListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsumablesReceiveListBinding)bind(component, view, R.layout.activity_consumables_receive_list);
  }
}
