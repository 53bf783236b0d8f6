/*
 * Provides entry points for the item_new_apply_task_list layout, whose binding exposes no child
 * views, only the root it inherits. inflate creates the view tree from the layout and returns the
 * binding, and bind wraps a view already inflated from it. The short overloads add
 * DataBindingUtil's default component and forward to the long ones. The long ones hand the layout
 * id to the library, which builds the concrete subclass.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemNewApplyTaskListBinding extends ViewDataBinding {
  protected ItemNewApplyTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewApplyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewApplyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root at once; with false, root is consulted only for
    // layout parameters.
    return ViewDataBinding.<ItemNewApplyTaskListBinding>inflateInternal(inflater, R.layout.item_new_apply_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewApplyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewApplyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and gets no
    // layout parameters from a container.
    return ViewDataBinding.<ItemNewApplyTaskListBinding>inflateInternal(inflater, R.layout.item_new_apply_task_list, null, false, component);
  }

  public static ItemNewApplyTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewApplyTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewApplyTaskListBinding)bind(component, view, R.layout.item_new_apply_task_list);
  }
}
