/*
 * Gives typed access to the views of the activity_equipment_account_detail layout: a Banner, a
 * save button, several text views and containers, a RecyclerView and the binding of an included
 * task-report layout. Static factories inflate the layout or attach to an existing view. Overloads
 * without a component argument forward the default binding component. The component-taking
 * overloads pass the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.youth.banner.Banner;

public abstract class ActivityEquipmentAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btSave;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final LinearLayout llSituation;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ViewTaskReportBinding taskReport;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvRecycler;

  /**
   * Parameters come in alphabetical field order; the concrete subclass supplies each one from its
   * own slot in the bindings array.
   */
  protected ActivityEquipmentAccountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, Button btSave, TextView etContent,
      LinearLayout llRecycler, LinearLayout llSituation, RecyclerView recycleView,
      ViewTaskReportBinding taskReport, TextView tvDate, TextView tvExecutor, TextView tvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btSave = btSave;
    this.etContent = etContent;
    this.llRecycler = llRecycler;
    this.llSituation = llSituation;
    this.recycleView = recycleView;
    this.taskReport = taskReport;
    // Registers the included task-report binding as contained in this one so its rebinds are
    // coordinated here; it follows the assignment because it reads the field.
    setContainedBinding(this.taskReport);
    this.tvDate = tvDate;
    this.tvExecutor = tvExecutor;
    this.tvRecycler = tvRecycler;
  }

  @NonNull
  public static ActivityEquipmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and does not receive the inflated
    // view.
    return ViewDataBinding.<ActivityEquipmentAccountDetailBinding>inflateInternal(inflater, R.layout.activity_equipment_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityEquipmentAccountDetailBinding>inflateInternal(inflater, R.layout.activity_equipment_account_detail, null, false, component);
  }

  public static ActivityEquipmentAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentAccountDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_equipment_account_detail, as bind
    // chooses the binding class by that layout id.
    return (ActivityEquipmentAccountDetailBinding)bind(component, view, R.layout.activity_equipment_account_detail);
  }
}
