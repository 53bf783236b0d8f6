/*
 * Holds the btnAdd checkbox, etCount field, line view and tvName text of the
 * item_transport_batch_right layout, and offers inflate and bind factories for that layout. Every
 * inflate overload reaches inflateInternal with item_transport_batch_right, and every bind
 * overload reaches ViewDataBinding.bind with the same id. Calls without a component use
 * DataBindingUtil's default one.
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

public abstract class ItemTransportBatchRightBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox btnAdd;

  @NonNull
  public final EditText etCount;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  /**
   * Stores each view once; the subclass passes them in the order checkbox, count field, line,
   * name.
   */
  protected ItemTransportBatchRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox btnAdd, EditText etCount, View line, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.etCount = etCount;
    this.line = line;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTransportBatchRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportBatchRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportBatchRightBinding>inflateInternal(inflater, R.layout.item_transport_batch_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportBatchRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportBatchRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the root view itself.
    return ViewDataBinding.<ItemTransportBatchRightBinding>inflateInternal(inflater, R.layout.item_transport_batch_right, null, false, component);
  }

  public static ItemTransportBatchRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportBatchRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view came from item_transport_batch_right.
    return (ItemTransportBatchRightBinding)bind(component, view, R.layout.item_transport_batch_right);
  }
}
