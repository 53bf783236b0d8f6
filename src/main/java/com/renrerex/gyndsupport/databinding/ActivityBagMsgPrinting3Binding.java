/*
 * Gives typed access to the activity_bag_msg_printing3 layout through eight final TextView fields
 * set once by the constructor. inflate builds the view tree from
 * R.layout.activity_bag_msg_printing3 and bind wraps a view already built from it. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that call ViewDataBinding with the layout id. Filling or reading the texts is up to
 * callers; these fields are just handles to the views.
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

public abstract class ActivityBagMsgPrinting3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWeight;

  /**
   * Arguments are taken in the alphabetical order of the field names. All eight are TextView, so
   * passing two in the wrong order would compile and wire the wrong views without any error.
   */
  protected ActivityBagMsgPrinting3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCategory, TextView tvDepartment, TextView tvDesc,
      TextView tvName, TextView tvPrint, TextView tvTime, TextView tvTotal, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
    this.tvDepartment = tvDepartment;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrint = tvPrint;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityBagMsgPrinting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBagMsgPrinting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params only; the view is not added
    // to root.
    return ViewDataBinding.<ActivityBagMsgPrinting3Binding>inflateInternal(inflater, R.layout.activity_bag_msg_printing3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBagMsgPrinting3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBagMsgPrinting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityBagMsgPrinting3Binding>inflateInternal(inflater, R.layout.activity_bag_msg_printing3, null, false, component);
  }

  public static ActivityBagMsgPrinting3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBagMsgPrinting3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for views built from activity_bag_msg_printing3, since that is the layout id
    // given to bind.
    return (ActivityBagMsgPrinting3Binding)bind(component, view, R.layout.activity_bag_msg_printing3);
  }
}
