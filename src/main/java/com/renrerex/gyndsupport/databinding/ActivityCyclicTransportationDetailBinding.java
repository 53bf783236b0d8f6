/*
 * Gives typed access to the views of the activity_cyclic_transportation_detail layout: two
 * buttons, a TextView, a list and an include named taskTransport. Static inflate and bind calls go
 * through ViewDataBinding, which creates the concrete subclass and hands the views it found to the
 * protected constructor. The public final fields then expose those views.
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

public abstract class ActivityCyclicTransportationDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btService;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ViewTransportCycliceBinding taskTransport;

  /**
   * The subclass must pass views in this parameter order, since each one is assigned to the field
   * at its position.
   */
  protected ActivityCyclicTransportationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, Button btService, TextView number,
      RecyclerView recycleView, ViewTransportCycliceBinding taskTransport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btService = btService;
    this.number = number;
    this.recycleView = recycleView;
    this.taskTransport = taskTransport;
    // Registered after all fields are set, so the include defers its rebinds to this binding.
    setContainedBinding(this.taskTransport);
  }

  @NonNull
  public static ActivityCyclicTransportationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCyclicTransportationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the view to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCyclicTransportationDetailBinding>inflateInternal(inflater, R.layout.activity_cyclic_transportation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCyclicTransportationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCyclicTransportationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCyclicTransportationDetailBinding>inflateInternal(inflater, R.layout.activity_cyclic_transportation_detail, null, false, component);
  }

  public static ActivityCyclicTransportationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCyclicTransportationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout without inflating it again.
    return (ActivityCyclicTransportationDetailBinding)bind(component, view, R.layout.activity_cyclic_transportation_detail);
  }
}
