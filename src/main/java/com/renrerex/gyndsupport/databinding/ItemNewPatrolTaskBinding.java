/*
 * Gives typed access to the item_new_patrol_task layout, exposing three text views: tvStatus,
 * tvTime and tvTitle. The inflate overloads build the tree from the layout and return its binding,
 * and the bind overloads wrap a view already inflated from it. Shorter overloads add
 * DataBindingUtil's default component and forward. The longer ones pass the layout id to the
 * library, which returns the concrete subclass.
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

public abstract class ItemNewPatrolTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order; the concrete subclass passes binding slots 3, 2, 1,
   * the reverse of their layout-id numbering.
   */
  protected ItemNewPatrolTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNewPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false leaves it detached, using root only for layout
    // parameters.
    return ViewDataBinding.<ItemNewPatrolTaskBinding>inflateInternal(inflater, R.layout.item_new_patrol_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewPatrolTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewPatrolTaskBinding>inflateInternal(inflater, R.layout.item_new_patrol_task, null, false, component);
  }

  public static ItemNewPatrolTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewPatrolTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewPatrolTaskBinding)bind(component, view, R.layout.item_new_patrol_task);
  }
}
