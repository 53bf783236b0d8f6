/*
 * Holds typed references to six views of the activity_batch_send_transport layout and offers
 * static factories for it. Every inflate and bind overload ends in the library's inflateInternal
 * or bind call with this layout's id. That call returns the concrete subclass, which fills these
 * final fields before the caller sees them.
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

public abstract class ActivityBatchSendTransportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes views already found by the subclass. _localFieldCount is the number of observable fields
   * tracked and goes straight to the base class.
   */
  protected ActivityBatchSendTransportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, LinearLayout llTop, RecyclerView recyclerLeft,
      RecyclerView recyclerRight, TextView tvShow, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llTop = llTop;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.tvShow = tvShow;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityBatchSendTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchSendTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityBatchSendTransportBinding>inflateInternal(inflater, R.layout.activity_batch_send_transport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchSendTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchSendTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is inflated detached, without parent layout params.
    return ViewDataBinding.<ActivityBatchSendTransportBinding>inflateInternal(inflater, R.layout.activity_batch_send_transport, null, false, component);
  }

  public static ActivityBatchSendTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchSendTransportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from activity_batch_send_transport; the layout id
    // decides which binding class is built.
    return (ActivityBatchSendTransportBinding)bind(component, view, R.layout.activity_batch_send_transport);
  }
}
