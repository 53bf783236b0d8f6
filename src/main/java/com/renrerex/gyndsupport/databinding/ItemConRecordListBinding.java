/*
 * Exposes the name, status and time TextViews of the item_con_record_list layout. Instances come
 * from inflating that layout or binding an existing view from it. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which hand R.layout.item_con_record_list to ViewDataBinding so the concrete subclass
 * wires the three fields.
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

/**
 * Abstract, so callers always receive a subclass; the fields are final and never change after
 * construction.
 */
public abstract class ItemConRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The view arguments are stored in the order given, so the subclass must pass them as name,
   * status, time.
   */
  protected ItemConRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemConRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root supply layout parameters without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and field wiring both happen inside inflateInternal, keyed by this layout id.
    return ViewDataBinding.<ItemConRecordListBinding>inflateInternal(inflater, R.layout.item_con_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null parent, so the result has no container layout parameters.
    return ViewDataBinding.<ItemConRecordListBinding>inflateInternal(inflater, R.layout.item_con_record_list, null, false, component);
  }

  public static ItemConRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding found for the view is looked up by this layout id.
    return (ItemConRecordListBinding)bind(component, view, R.layout.item_con_record_list);
  }
}
