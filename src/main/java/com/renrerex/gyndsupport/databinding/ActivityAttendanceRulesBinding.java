/*
 * Typed handle for the attendance-rules layout, exposing a RecyclerView and five text views for
 * nick, name, group, rule and time. Overloads without a component argument forward
 * DataBindingUtil's default component to deprecated ones. Those either inflate
 * R.layout.activity_attendance_rules or bind an existing view, and the concrete subclass finds the
 * six views and passes them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityAttendanceRulesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters come in the same alphabetical order as the fields, not in slot order, so the
   * subclass casts its slots to match.
   */
  protected ActivityAttendanceRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvGroup, TextView tvName,
      TextView tvNick, TextView tvRule, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true the root is added to that parent; the binding is
    // returned in either case.
    return ViewDataBinding.<ActivityAttendanceRulesBinding>inflateInternal(inflater, R.layout.activity_attendance_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceRulesBinding>inflateInternal(inflater, R.layout.activity_attendance_rules, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout and binds it with the default component.
   */
  public static ActivityAttendanceRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceRulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes the view came from this layout.
    return (ActivityAttendanceRulesBinding)bind(component, view, R.layout.activity_attendance_rules);
  }
}
