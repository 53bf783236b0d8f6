/*
 * Exposes the two image views and the one text view of the item_escort_worker_select layout as
 * final fields, along with static factories. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with R.layout.item_escort_worker_select. The bind overloads wrap
 * a view that already holds that layout. Which view lands in which field is set by the subclass
 * that calls the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemEscortWorkerSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order follows the fields: head image, check image, then name.
   */
  protected ItemEscortWorkerSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImg, ImageView imgCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.imgCheck = imgCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemEscortWorkerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEscortWorkerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the parent supply layout params while the
    // caller still decides when to attach the view.
    return ViewDataBinding.<ItemEscortWorkerSelectBinding>inflateInternal(inflater, R.layout.item_escort_worker_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEscortWorkerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEscortWorkerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ItemEscortWorkerSelectBinding>inflateInternal(inflater, R.layout.item_escort_worker_select, null, false, component);
  }

  public static ItemEscortWorkerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEscortWorkerSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id, and the cast expects a view inflated from
    // item_escort_worker_select.
    return (ItemEscortWorkerSelectBinding)bind(component, view, R.layout.item_escort_worker_select);
  }
}
