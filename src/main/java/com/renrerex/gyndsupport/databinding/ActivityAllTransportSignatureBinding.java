/*
 * Typed handle for the transport-signature layout, exposing its signature pad and the clear and
 * save text views. Each inflate and bind overload without a component argument forwards
 * DataBindingUtil's default component to a deprecated overload. That overload either inflates
 * R.layout.activity_all_transport_signature or binds an already inflated view, and the concrete
 * subclass supplies the three views.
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

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.renrerex.gyndsupport.R;

public abstract class ActivityAllTransportSignatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView clear;

  @NonNull
  public final SignaturePad pad;

  @NonNull
  public final TextView save;

  /**
   * Only subclasses call this; _localFieldCount is the number of observables the base class
   * tracks, which is zero for this layout's implementation.
   */
  protected ActivityAllTransportSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clear, SignaturePad pad, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.pad = pad;
    this.save = save;
  }

  @NonNull
  public static ActivityAllTransportSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllTransportSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true the inflated root is added to that parent; with false
    // the parent only supplies layout params.
    return ViewDataBinding.<ActivityAllTransportSignatureBinding>inflateInternal(inflater, R.layout.activity_all_transport_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllTransportSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllTransportSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTransportSignatureBinding>inflateInternal(inflater, R.layout.activity_all_transport_signature, null, false, component);
  }

  public static ActivityAllTransportSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllTransportSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the mapper choose the binding class for this view; the result is cast to
    // this type.
    return (ActivityAllTransportSignatureBinding)bind(component, view, R.layout.activity_all_transport_signature);
  }
}
