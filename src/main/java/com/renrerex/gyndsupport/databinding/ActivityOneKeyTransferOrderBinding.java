/*
 * Declares the view handles of the one-key transfer order screen: three buttons and three included
 * layout bindings, set once by a subclass constructor. The included bindings are registered as
 * contained bindings of this parent, while the buttons, zd among them, stay plain views. The
 * static inflate and bind methods create or attach a binding for
 * R.layout.activity_one_key_transfer_order, and the shorter overloads pass DataBindingUtil's
 * default component.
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

import com.renrerex.gyndsupport.R;

public abstract class ActivityOneKeyTransferOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btDistribute;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final NewViewShowTaskInfoBinding taskContent;

  @NonNull
  public final NewViewTaskInfoBinding taskInfo;

  @NonNull
  public final ViewLxrTextBinding taskLxr;

  @NonNull
  public final Button zd;

  /**
   * ActivityOneKeyTransferOrderBindingImpl passes 3 as _localFieldCount, one observed field for
   * each included binding.
   */
  protected ActivityOneKeyTransferOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDistribute, Button btnCancel,
      NewViewShowTaskInfoBinding taskContent, NewViewTaskInfoBinding taskInfo,
      ViewLxrTextBinding taskLxr, Button zd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDistribute = btDistribute;
    this.btnCancel = btnCancel;
    this.taskContent = taskContent;
    // Each included binding is registered right after it is assigned. zd, like the other two
    // buttons, is only stored.
    setContainedBinding(this.taskContent);
    this.taskInfo = taskInfo;
    setContainedBinding(this.taskInfo);
    this.taskLxr = taskLxr;
    setContainedBinding(this.taskLxr);
    this.zd = zd;
  }

  @NonNull
  public static ActivityOneKeyTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, and both name
    // R.layout.activity_one_key_transfer_order.
    return ViewDataBinding.<ActivityOneKeyTransferOrderBinding>inflateInternal(inflater, R.layout.activity_one_key_transfer_order, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOneKeyTransferOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOneKeyTransferOrderBinding>inflateInternal(inflater, R.layout.activity_one_key_transfer_order, null, false, component);
  }

  public static ActivityOneKeyTransferOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyTransferOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the view up under this layout id, and its result is cast to this type.
    return (ActivityOneKeyTransferOrderBinding)bind(component, view, R.layout.activity_one_key_transfer_order);
  }
}
