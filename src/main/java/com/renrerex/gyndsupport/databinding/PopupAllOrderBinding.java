/*
 * Holds final references to the seventeen views of the popup_all_order layout and provides the
 * static entry points that create or attach a binding for it. The inflate and bind overloads
 * without a component supply DataBindingUtil's default component to their deprecated counterparts.
 * Those counterparts do the work: inflateInternal inflates R.layout.popup_all_order, and bind
 * wraps a view that is already inflated. Each field is set once in the constructor, and
 * PopupAllOrderBindingImpl must pass its views in exactly that parameter order.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class PopupAllOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancle;

  @NonNull
  public final Button btOk;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView tvCleaning;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvEarly;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOneKey;

  @NonNull
  public final TextView tvProce;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatuAll;

  @NonNull
  public final TextView tvTimeAll;

  @NonNull
  public final TextView tvTransport;

  @NonNull
  public final TextView tvTypeAll;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * PopupAllOrderBindingImpl passes 0. Each view argument is stored in the field of the same name.
   * Many arguments share the TextView type, so swapping two of them would still compile and wire
   * the wrong view.
   */
  protected PopupAllOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancle, Button btOk, FrameLayout frameLayout, RelativeLayout ll, TextView tvCleaning,
      TextView tvComp, TextView tvEarly, TextView tvEndTime, TextView tvOneKey, TextView tvProce,
      TextView tvProcessing, TextView tvRepair, TextView tvStartTime, TextView tvStatuAll,
      TextView tvTimeAll, TextView tvTransport, TextView tvTypeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancle = btCancle;
    this.btOk = btOk;
    this.frameLayout = frameLayout;
    this.ll = ll;
    this.tvCleaning = tvCleaning;
    this.tvComp = tvComp;
    this.tvEarly = tvEarly;
    this.tvEndTime = tvEndTime;
    this.tvOneKey = tvOneKey;
    this.tvProce = tvProce;
    this.tvProcessing = tvProcessing;
    this.tvRepair = tvRepair;
    this.tvStartTime = tvStartTime;
    this.tvStatuAll = tvStatuAll;
    this.tvTimeAll = tvTimeAll;
    this.tvTransport = tvTransport;
    this.tvTypeAll = tvTypeAll;
  }

  @NonNull
  public static PopupAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters. With true, the inflated
    // root is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is returned as this type.
    return ViewDataBinding.<PopupAllOrderBinding>inflateInternal(inflater, R.layout.popup_all_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent and attachToRoot false, but with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is left unattached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<PopupAllOrderBinding>inflateInternal(inflater, R.layout.popup_all_order, null, false, component);
  }

  public static PopupAllOrderBinding bind(@NonNull View view) {
    // This is for a view already inflated from popup_all_order, for example one taken from a
    // popup's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAllOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so that the binding made for this layout comes back, cast to
    // this type.
    return (PopupAllOrderBinding)bind(component, view, R.layout.popup_all_order);
  }
}
