/*
 * Holds typed references to the views of the item_transport_show layout and offers static ways to
 * get them. The inflate overloads build a view tree from that layout and return its binding. The
 * bind overloads attach a binding to a view that was already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which make the
 * real calls. The five final fields are set once in the constructor and point at views inside the
 * root.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemTransportShowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the views in this parameter order, which is alphabetical by field name.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemTransportShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnRemove, View line, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.line = line;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTransportShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root supplies the layout parameters but the
    // new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_transport_show and returns the binding created for
    // it. The type argument only fixes the return type.
    return ViewDataBinding.<ItemTransportShowBinding>inflateInternal(inflater, R.layout.item_transport_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view gets no layout parameters from a container and is left
    // unattached.
    return ViewDataBinding.<ItemTransportShowBinding>inflateInternal(inflater, R.layout.item_transport_show, null, false, component);
  }

  public static ItemTransportShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_transport_show. The layout id tells the shared bind
    // which binding to build.
    return (ItemTransportShowBinding)bind(component, view, R.layout.item_transport_show);
  }
}
