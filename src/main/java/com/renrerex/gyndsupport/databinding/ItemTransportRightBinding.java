/*
 * Exposes the btnAdd and btnRemove buttons, etCount field, line view and tvName text of the
 * item_transport_right layout, with static inflate and bind factories for it. Inflate overloads
 * reach inflateInternal with item_transport_right, and bind overloads reach ViewDataBinding.bind.
 * Those without a component argument use DataBindingUtil's default component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemTransportRightBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final EditText etCount;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  /**
   * The fields are final and set only here; subclasses pass btnAdd, btnRemove, etCount, line and
   * tvName in that order.
   */
  protected ItemTransportRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnRemove, EditText etCount, View line, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.etCount = etCount;
    this.line = line;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTransportRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportRightBinding>inflateInternal(inflater, R.layout.item_transport_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root itself.
    return ViewDataBinding.<ItemTransportRightBinding>inflateInternal(inflater, R.layout.item_transport_right, null, false, component);
  }

  public static ItemTransportRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_transport_right.
    return (ItemTransportRightBinding)bind(component, view, R.layout.item_transport_right);
  }
}
