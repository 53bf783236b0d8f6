/*
 * Wraps the item_attendance_rules layout, exposing its single TextView as tvContent. The protected
 * constructor takes that view from a subclass. The static inflate and bind methods route through
 * ViewDataBinding.inflateInternal or bind with the item_attendance_rules layout id. Overloads that
 * lack a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated versions.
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

public abstract class ItemAttendanceRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Passes component, root and local field count up, then keeps the one view reference.
   */
  protected ItemAttendanceRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The supplied root is the parent; attachToRoot decides whether the new tree is added to it or
    // only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceRulesBinding>inflateInternal(inflater, R.layout.item_attendance_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemAttendanceRulesBinding>inflateInternal(inflater, R.layout.item_attendance_rules, null, false, component);
  }

  public static ItemAttendanceRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view tree that was inflated from
    // item_attendance_rules.
    return (ItemAttendanceRulesBinding)bind(component, view, R.layout.item_attendance_rules);
  }
}
