/*
 * Abstract binding for the batch-sign layout, exposing its clear button, signature pad and save
 * button as final fields. The inflate overloads all end in inflateInternal with the
 * activity_transport_batch_sign resource, and bind looks up the binding for an existing view of
 * that layout.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.renrerex.gyndsupport.R;

public abstract class ActivityTransportBatchSignBinding extends ViewDataBinding {
  @NonNull
  public final Button clear;

  @NonNull
  public final SignaturePad pad;

  @NonNull
  public final Button save;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityTransportBatchSignBindingImpl passes 0.
   */
  protected ActivityTransportBatchSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button clear, SignaturePad pad, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.pad = pad;
    this.save = save;
  }

  @NonNull
  public static ActivityTransportBatchSignBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads only add the default component, so every inflation path reaches
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransportBatchSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportBatchSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTransportBatchSignBinding>inflateInternal(inflater, R.layout.activity_transport_batch_sign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransportBatchSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityTransportBatchSignBinding>inflateInternal(inflater, R.layout.activity_transport_batch_sign, null, false, component);
  }

  public static ActivityTransportBatchSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportBatchSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view's layout is activity_transport_batch_sign.
    return (ActivityTransportBatchSignBinding)bind(component, view, R.layout.activity_transport_batch_sign);
  }
}
