/*
 * Exposes three views of the activity_warehousing_signature layout: a SignaturePad plus clear and
 * save Buttons, as typed public fields. The static factories inflate or bind that layout through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the subclass supplies the looked-up
 * views to the protected constructor.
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

public abstract class ActivityWarehousingSignatureBinding extends ViewDataBinding {
  @NonNull
  public final Button clear;

  @NonNull
  public final SignaturePad pad;

  @NonNull
  public final Button save;

  /**
   * Arguments follow field order, clear, pad, save, which differs from the layout slots the
   * subclass reads them from.
   */
  protected ActivityWarehousingSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button clear, SignaturePad pad, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.pad = pad;
    this.save = save;
  }

  @NonNull
  public static ActivityWarehousingSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default DataBindingComponent, so this overload inflates exactly as the
    // four-argument one does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehousingSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehousingSignatureBinding>inflateInternal(inflater, R.layout.activity_warehousing_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehousingSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehousingSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view that the caller must place in a hierarchy.
    return ViewDataBinding.<ActivityWarehousingSignatureBinding>inflateInternal(inflater, R.layout.activity_warehousing_signature, null, false, component);
  }

  public static ActivityWarehousingSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehousingSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of an inflated activity_warehousing_signature
    // layout, because that layout id decides which binding type comes back.
    return (ActivityWarehousingSignatureBinding)bind(component, view, R.layout.activity_warehousing_signature);
  }
}
