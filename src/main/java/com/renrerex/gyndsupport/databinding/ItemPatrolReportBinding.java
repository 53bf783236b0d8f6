/*
 * Declares the five views of the item_patrol_report layout (an EditText, a CheckBox, two TextViews
 * and a plain View) plus the static factories that inflate the layout or bind an existing view.
 * Every factory targets R.layout.item_patrol_report. Overloads without a component forward
 * DataBindingUtil's default, so only the deprecated ones let callers pick a component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemPatrolReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView beizhu;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox cbPatrol;

  @NonNull
  public final EditText etCondition;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views in parameter order beizhu, bottomLine, cbPatrol, etCondition, tvName; the
   * fields are final, so they refer to the same views for the binding's whole life.
   */
  protected ItemPatrolReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beizhu, View bottomLine, CheckBox cbPatrol, EditText etCondition, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beizhu = beizhu;
    this.bottomLine = bottomLine;
    this.cbPatrol = cbPatrol;
    this.etCondition = etCondition;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPatrolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolReportBinding>inflateInternal(inflater, R.layout.item_patrol_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatrolReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root is returned detached and its
    // layout params are not generated from a parent.
    return ViewDataBinding.<ItemPatrolReportBinding>inflateInternal(inflater, R.layout.item_patrol_report, null, false, component);
  }

  public static ItemPatrolReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_patrol_report rather than creating new views.
    return (ItemPatrolReportBinding)bind(component, view, R.layout.item_patrol_report);
  }
}
