/*
 * Declares the public handles of layout activity_medical_wast_detail_sign_one, which are two
 * buttons and a SignaturePad. It also holds the static factories for a binding of that layout. The
 * inflate overloads create a fresh tree, with or without a parent, and bind adopts an existing
 * one. All of them pass R.layout.activity_medical_wast_detail_sign_one to the library, which picks
 * the concrete subclass and returns it cast to this type. The fields are final and set only by the
 * constructor, so they always point at the views found when the binding was made.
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

public abstract class ActivityMedicalWastDetailSignOneBinding extends ViewDataBinding {
  @NonNull
  public final Button clear;

  @NonNull
  public final SignaturePad pad;

  @NonNull
  public final Button save;

  /**
   * The subclass passes the views it mapped, in the order clear, pad, save, along with its local
   * field count, which the base class uses to size its observer table.
   */
  protected ActivityMedicalWastDetailSignOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button clear, SignaturePad pad, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.pad = pad;
    this.save = save;
  }

  /**
   * The short form uses the default component; attachToRoot decides whether the new tree is added
   * to root or root only provides layout params.
   */
  @NonNull
  public static ActivityMedicalWastDetailSignOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes straight to inflateInternal, which inflates the layout and builds its binding with the
   * component given.
   */
  @NonNull
  @Deprecated
  public static ActivityMedicalWastDetailSignOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalWastDetailSignOneBinding>inflateInternal(inflater, R.layout.activity_medical_wast_detail_sign_one, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the layout params of the new root are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityMedicalWastDetailSignOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalWastDetailSignOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalWastDetailSignOneBinding>inflateInternal(inflater, R.layout.activity_medical_wast_detail_sign_one, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it uses the default component.
   */
  public static ActivityMedicalWastDetailSignOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalWastDetailSignOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library hands back a general ViewDataBinding, which is narrowed here to this layout's
    // type.
    return (ActivityMedicalWastDetailSignOneBinding)bind(component, view, R.layout.activity_medical_wast_detail_sign_one);
  }
}
