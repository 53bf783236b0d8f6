/*
 * Publishes the seven TextViews of the item_patrol_record layout as final fields and offers static
 * factories to inflate that layout or attach a binding to a view already inflated from it. Calls
 * without a component fall through to the deprecated overloads with DataBindingUtil's default
 * component. As a result, all four inflate forms end in one inflateInternal call with
 * R.layout.item_patrol_record.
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

public abstract class ItemPatrolRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvStarTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvbumen;

  @NonNull
  public final TextView tvname;

  /**
   * Takes the views in the order the fields are declared above, tvEndTime through tvname, and
   * stores each once. A subclass that passes them in another order binds the wrong TextView with
   * no error, since all share one type.
   */
  protected ItemPatrolRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEndTime, TextView tvExp, TextView tvStarTime, TextView tvStatus, TextView tvTitle,
      TextView tvbumen, TextView tvname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndTime = tvEndTime;
    this.tvExp = tvExp;
    this.tvStarTime = tvStarTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvbumen = tvbumen;
    this.tvname = tvname;
  }

  @NonNull
  public static ItemPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params for the root; with attachToRoot false the root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolRecordBinding>inflateInternal(inflater, R.layout.item_patrol_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatrolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolRecordBinding>inflateInternal(inflater, R.layout.item_patrol_record, null, false, component);
  }

  public static ItemPatrolRecordBinding bind(@NonNull View view) {
    // Expects a view inflated from item_patrol_record; the layout id passed below selects the
    // binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatrolRecordBinding)bind(component, view, R.layout.item_patrol_record);
  }
}
