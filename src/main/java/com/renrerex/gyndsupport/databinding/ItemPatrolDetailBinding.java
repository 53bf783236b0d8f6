/*
 * Holds the six views of the item_patrol_detail layout (a plain View, a CheckBox, an ImageView and
 * three TextViews) and the static factories that inflate that layout or bind an existing view to
 * it. Inflation routes through inflateInternal with R.layout.item_patrol_detail, and binding goes
 * through ViewDataBinding.bind with the same id. Either path yields a binding whose fields point
 * at views in one tree.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemPatrolDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox cbPatrol;

  @NonNull
  public final TextView contentItem;

  @NonNull
  public final ImageView rssi;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  /**
   * The arguments are stored unchanged into the final fields; subclasses must give them in the
   * order bottomLine, cbPatrol, contentItem, rssi, tvAddress, tvNum.
   */
  protected ItemPatrolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, CheckBox cbPatrol, TextView contentItem, ImageView rssi, TextView tvAddress,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.cbPatrol = cbPatrol;
    this.contentItem = contentItem;
    this.rssi = rssi;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolDetailBinding>inflateInternal(inflater, R.layout.item_patrol_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root keeps no parent-derived layout params, and the caller attaches it
    // later itself.
    return ViewDataBinding.<ItemPatrolDetailBinding>inflateInternal(inflater, R.layout.item_patrol_detail, null, false, component);
  }

  public static ItemPatrolDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit component here replaces the default one that bind(view) supplies.
    return (ItemPatrolDetailBinding)bind(component, view, R.layout.item_patrol_detail);
  }
}
