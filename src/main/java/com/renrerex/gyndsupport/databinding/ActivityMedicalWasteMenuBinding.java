/*
 * Exposes the views of the activity_medical_waste_menu layout as public final fields: six
 * ImageView and TextView pairs with their LinearLayout containers, printer, scale and error rows,
 * a divider View, several title and status TextViews, and the binding of an included toobar_pad
 * layout. A concrete subclass resolves every view from the inflated tree and passes them all
 * through the protected constructor in one call. The static inflate and bind overloads are the
 * ways to obtain an instance; those without a component use DataBindingUtil's default component.
 * Callers read the fields directly to set text, images and listeners, since the layout binds no
 * variables.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityMedicalWasteMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  /**
   * Binding object of the included toobar_pad layout rather than a view; its own views are reached
   * through this field.
   */
  @NonNull
  public final ToobarPadBinding includeToobar;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final ImageView ivScale;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llChemistry;

  @NonNull
  public final LinearLayout llDamage;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llInfected;

  @NonNull
  public final LinearLayout llMedicine;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPathology;

  @NonNull
  public final LinearLayout llPrinter;

  @NonNull
  public final LinearLayout llScale;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrinter;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSubmission;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameters follow the field order; several share a type (six ImageViews, thirteen TextViews),
   * so swapping two of them still compiles but leaves a field pointing at the wrong view.
   */
  protected ActivityMedicalWasteMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img1, ImageView img2, ImageView img3, ImageView img4,
      ImageView img5, ImageView img6, ToobarPadBinding includeToobar, ImageView ivPrinter,
      ImageView ivScale, View line, LinearLayout llChemistry, LinearLayout llDamage,
      LinearLayout llError, LinearLayout llInfected, LinearLayout llMedicine, LinearLayout llOther,
      LinearLayout llPathology, LinearLayout llPrinter, LinearLayout llScale, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tvError,
      TextView tvPrinter, TextView tvScale, TextView tvSubmission, TextView tvTitle,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.includeToobar = includeToobar;
    // Registers the included binding as a child of this one so rebinding and lifecycle changes can
    // be passed down to it; it must follow the assignment because it reads the field.
    setContainedBinding(this.includeToobar);
    this.ivPrinter = ivPrinter;
    this.ivScale = ivScale;
    this.line = line;
    this.llChemistry = llChemistry;
    this.llDamage = llDamage;
    this.llError = llError;
    this.llInfected = llInfected;
    this.llMedicine = llMedicine;
    this.llOther = llOther;
    this.llPathology = llPathology;
    this.llPrinter = llPrinter;
    this.llScale = llScale;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvError = tvError;
    this.tvPrinter = tvPrinter;
    this.tvScale = tvScale;
    this.tvSubmission = tvSubmission;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityMedicalWasteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalWasteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityMedicalWasteMenuBinding>inflateInternal(inflater, R.layout.activity_medical_waste_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalWasteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalWasteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityMedicalWasteMenuBinding>inflateInternal(inflater, R.layout.activity_medical_waste_menu, null, false, component);
  }

  public static ActivityMedicalWasteMenuBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_medical_waste_menu tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalWasteMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library locates or creates the binding for view under this layout id, and the result is
    // cast to this type.
    return (ActivityMedicalWasteMenuBinding)bind(component, view, R.layout.activity_medical_waste_menu);
  }
}
