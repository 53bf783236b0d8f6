/*
 * Holds final references to the five views of the popup_signature layout, one of which is a
 * SignaturePad from the gcacace signaturepad library. The overloads without a component hand
 * DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.popup_signature via inflateInternal, or bind an already inflated view.
 * PopupSignatureBindingImpl supplies the views in this constructor's parameter order.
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

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.renrerex.gyndsupport.R;

public abstract class PopupSignatureBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final Button clear;

  @NonNull
  public final SignaturePad pad;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * _localFieldCount is 0 from PopupSignatureBindingImpl. background is typed as a plain View, so
   * any view class fits that parameter.
   */
  protected PopupSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, Button clear, SignaturePad pad, Button save, TextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.clear = clear;
    this.pad = pad;
    this.save = save;
    this.tvEmptyHint = tvEmptyHint;
  }

  @NonNull
  public static PopupSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root joins the parent. With false, the parent only
    // shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_signature and returns the binding cast to this type.
    return ViewDataBinding.<PopupSignatureBinding>inflateInternal(inflater, R.layout.popup_signature, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSignatureBinding>inflateInternal(inflater, R.layout.popup_signature, null, false, component);
  }

  public static PopupSignatureBinding bind(@NonNull View view) {
    // This wraps an already inflated popup_signature view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is built for the view.
    return (PopupSignatureBinding)bind(component, view, R.layout.popup_signature);
  }
}
