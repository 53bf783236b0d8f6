/*
 * Exposes the views of the activity_medical_waste_pad layout as public final fields: status
 * ImageViews, two ProgressBars, two LinearLayout containers, several TextViews and the binding of
 * an included toobar_pad layout. A concrete subclass resolves every view from the inflated tree
 * and passes all of them through the protected constructor in one call, registering the toolbar
 * binding as a child on the way. The static inflate overloads build the tree from
 * activity_medical_waste_pad, the bind overloads wrap an existing tree, and the overloads without
 * a component fall back to DataBindingUtil's default component. Callers drive the screen by
 * setting these views directly.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityMedicalWastePadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOK;

  @NonNull
  public final ImageView imgOK2;

  /**
   * Binding of the included toobar_pad layout; its views are reached through its own fields.
   */
  @NonNull
  public final ToobarPadBinding includeToobar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivMediac;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout lllOpen;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final TextView tvHandoverTransfer;

  @NonNull
  public final TextView tvMediac;

  @NonNull
  public final TextView tvMedicalWaste;

  @NonNull
  public final TextView tvPrinter;

  /**
   * Parameters follow field order; same-typed neighbours such as the two ProgressBars or the four
   * TextViews can be swapped without a compile error, which would point a field at the wrong view.
   */
  protected ActivityMedicalWastePadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgOK, ImageView imgOK2, ToobarPadBinding includeToobar,
      ImageView iv, ImageView ivMediac, ImageView ivPrinter, LinearLayout llOpen,
      LinearLayout lllOpen, ProgressBar progress, ProgressBar progress2,
      TextView tvHandoverTransfer, TextView tvMediac, TextView tvMedicalWaste, TextView tvPrinter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOK = imgOK;
    this.imgOK2 = imgOK2;
    this.includeToobar = includeToobar;
    // Makes the toolbar binding a child of this one so rebinding and lifecycle changes reach it;
    // it reads the field, so it must come after the assignment.
    setContainedBinding(this.includeToobar);
    this.iv = iv;
    this.ivMediac = ivMediac;
    this.ivPrinter = ivPrinter;
    this.llOpen = llOpen;
    this.lllOpen = lllOpen;
    this.progress = progress;
    this.progress2 = progress2;
    this.tvHandoverTransfer = tvHandoverTransfer;
    this.tvMediac = tvMediac;
    this.tvMedicalWaste = tvMedicalWaste;
    this.tvPrinter = tvPrinter;
  }

  @NonNull
  public static ActivityMedicalWastePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalWastePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMedicalWastePadBinding>inflateInternal(inflater, R.layout.activity_medical_waste_pad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalWastePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalWastePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return ViewDataBinding.<ActivityMedicalWastePadBinding>inflateInternal(inflater, R.layout.activity_medical_waste_pad, null, false, component);
  }

  public static ActivityMedicalWastePadBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_medical_waste_pad tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalWastePadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for view under this layout id, and the result is cast to
    // this type.
    return (ActivityMedicalWastePadBinding)bind(component, view, R.layout.activity_medical_waste_pad);
  }
}
