/*
 * Declares typed handles for the quick delivery detail screen layout, two buttons, a text view, a
 * RecyclerView and one included layout binding, plus static factories that inflate or bind it.
 * Only the included taskTransport binding is registered as a contained binding. All inflate and
 * bind variants resolve to the activity_quick_delivery_detail layout id, and the short forms use
 * the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

/**
 * Abstract: a concrete subclass maps the views and passes them to the constructor.
 */
public abstract class ActivityQuickDeliveryDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btService;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Binding of an included layout; its views are reached through this object.
   */
  @NonNull
  public final ViewTransportCycliceBinding taskTransport;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityQuickDeliveryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, Button btService, TextView number,
      RecyclerView recycleView, ViewTransportCycliceBinding taskTransport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btService = btService;
    this.number = number;
    this.recycleView = recycleView;
    this.taskTransport = taskTransport;
    // Links the child to this binding so its rebind requests go through the parent.
    setContainedBinding(this.taskTransport);
  }

  @NonNull
  public static ActivityQuickDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickDeliveryDetailBinding>inflateInternal(inflater, R.layout.activity_quick_delivery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityQuickDeliveryDetailBinding>inflateInternal(inflater, R.layout.activity_quick_delivery_detail, null, false, component);
  }

  @NonNull
  public static ActivityQuickDeliveryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickDeliveryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_quick_delivery_detail for the cast to hold.
    return (ActivityQuickDeliveryDetailBinding)bind(component, view, R.layout.activity_quick_delivery_detail);
  }
}
