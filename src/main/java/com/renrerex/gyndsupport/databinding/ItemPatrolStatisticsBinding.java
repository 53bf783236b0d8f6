/*
 * Exposes the four TextViews of the item_patrol_statistics layout as final public fields and
 * provides static factories that inflate the layout or bind a view already inflated from it.
 * Inflation goes through inflateInternal and binding through ViewDataBinding.bind, both with
 * R.layout.item_patrol_statistics. The overloads without a component supply DataBindingUtil's
 * default, and those that take one are deprecated.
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

public abstract class ItemPatrolStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEtime;

  @NonNull
  public final TextView tvPersonnel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStime;

  /**
   * The concrete binding passes views in the order tvEtime, tvPersonnel, tvStatus, tvStime,
   * matching the field order above.
   */
  protected ItemPatrolStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEtime, TextView tvPersonnel, TextView tvStatus, TextView tvStime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEtime = tvEtime;
    this.tvPersonnel = tvPersonnel;
    this.tvStatus = tvStatus;
    this.tvStime = tvStime;
  }

  @NonNull
  public static ItemPatrolStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent at once; false only uses the parent for layout
    // params.
    return ViewDataBinding.<ItemPatrolStatisticsBinding>inflateInternal(inflater, R.layout.item_patrol_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatrolStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolStatisticsBinding>inflateInternal(inflater, R.layout.item_patrol_statistics, null, false, component);
  }

  public static ItemPatrolStatisticsBinding bind(@NonNull View view) {
    // Finds no views itself; the library walks the given view's tree to build the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatrolStatisticsBinding)bind(component, view, R.layout.item_patrol_statistics);
  }
}
