/*
 * Holds typed references to the views of the activity_special_cleaning_detail_other layout: a save
 * button, a remark text field, a linear layout, a recycler view, a status image, a plain view, and
 * includeConsumables, the child binding of an included view_consumables layout. Callers get an
 * instance only through the static inflate and bind methods, which pass
 * R.layout.activity_special_cleaning_detail_other to the data binding library. The constructor
 * assigns each final field once and makes this binding the container of the included one.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivitySpecialCleaningDetailOtherBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ViewConsumablesBinding includeConsumables;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final View view;

  protected ActivitySpecialCleaningDetailOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, EditText etRemark,
      ViewConsumablesBinding includeConsumables, LinearLayout ll, RecyclerView recyclerView,
      ImageView tvStatus, View view) {
    // The base class keeps the root view and the count of observed local fields before the seven
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etRemark = etRemark;
    this.includeConsumables = includeConsumables;
    // Links includeConsumables to this binding, so the included layout's rebinds are driven from
    // here rather than scheduled separately.
    setContainedBinding(this.includeConsumables);
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @NonNull
  public static ActivitySpecialCleaningDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout parameters and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialCleaningDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads meet at inflateInternal with this layout's id; only the parent and
    // attach arguments differ.
    return ViewDataBinding.<ActivitySpecialCleaningDetailOtherBinding>inflateInternal(inflater, R.layout.activity_special_cleaning_detail_other, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialCleaningDetailOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialCleaningDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent-derived layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivitySpecialCleaningDetailOtherBinding>inflateInternal(inflater, R.layout.activity_special_cleaning_detail_other, null, false, component);
  }

  public static ActivitySpecialCleaningDetailOtherBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialCleaningDetailOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_special_cleaning_detail_other layout.
    return (ActivitySpecialCleaningDetailOtherBinding)bind(component, view, R.layout.activity_special_cleaning_detail_other);
  }
}
