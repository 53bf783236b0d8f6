/*
 * Gives typed access to the activity_work_signature layout, with two buttons and a SignaturePad
 * drawing view, reached by inflating the layout or by binding an existing root view. A subclass
 * locates the three views and passes them to the protected constructor. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.activity_work_signature, so the
 * returned binding always matches that layout.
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

public abstract class ActivityWorkSignatureBinding extends ViewDataBinding {
  @NonNull
  public final Button clear;

  @NonNull
  public final SignaturePad pad;

  @NonNull
  public final Button save;

  /**
   * _localFieldCount sets how many observable slots the base tracks. The three views are supplied
   * by the subclass and assigned once.
   */
  protected ActivityWorkSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clear, SignaturePad pad, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.pad = pad;
    this.save = save;
  }

  @NonNull
  public static ActivityWorkSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<ActivityWorkSignatureBinding>inflateInternal(inflater, R.layout.activity_work_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters
    // until it is added.
    return ViewDataBinding.<ActivityWorkSignatureBinding>inflateInternal(inflater, R.layout.activity_work_signature, null, false, component);
  }

  public static ActivityWorkSignatureBinding bind(@NonNull View view) {
    // Binds with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_work_signature layout, because the
    // base bind picks the binding class from that layout id.
    return (ActivityWorkSignatureBinding)bind(component, view, R.layout.activity_work_signature);
  }
}
