/*
 * Gives typed access to the views of the activity_cyclic_transportation layout: two buttons, an
 * include for transport details, a LinearLayout, two TextViews and a list. Static inflate and bind
 * calls go through ViewDataBinding, which builds the concrete subclass and passes the views it
 * located into the protected constructor. Callers then use the public final fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityCyclicTransportationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnSweepCode;

  @NonNull
  public final ViewCyclicTranBinding includeTransport;

  @NonNull
  public final LinearLayout llMatter;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTransportType;

  /**
   * Views arrive in parameter order, which is alphabetical by field name and differs from the
   * order of slots in the subclass.
   */
  protected ActivityCyclicTransportationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, Button btnSweepCode,
      ViewCyclicTranBinding includeTransport, LinearLayout llMatter, TextView number,
      RecyclerView recycleView, TextView tvTransportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnSweepCode = btnSweepCode;
    this.includeTransport = includeTransport;
    // Makes the transport include a contained binding, so it rebinds as part of this binding
    // rather than on its own schedule.
    setContainedBinding(this.includeTransport);
    this.llMatter = llMatter;
    this.number = number;
    this.recycleView = recycleView;
    this.tvTransportType = tvTransportType;
  }

  @NonNull
  public static ActivityCyclicTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCyclicTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCyclicTransportationBinding>inflateInternal(inflater, R.layout.activity_cyclic_transportation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCyclicTransportationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCyclicTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return ViewDataBinding.<ActivityCyclicTransportationBinding>inflateInternal(inflater, R.layout.activity_cyclic_transportation, null, false, component);
  }

  public static ActivityCyclicTransportationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCyclicTransportationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout; the cast assumes that layout.
    return (ActivityCyclicTransportationBinding)bind(component, view, R.layout.activity_cyclic_transportation);
  }
}
