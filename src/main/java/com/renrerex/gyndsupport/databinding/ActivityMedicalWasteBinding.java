/*
 * Declares the handles of layout activity_medical_waste. These are two included sub-bindings (the
 * task title and the content view), a LinearLayout, a RecyclerView and three TextViews. Its
 * factories inflate or bind that layout through the library and return the concrete subclass as
 * this type. The constructor links each included binding to this one, so that rebinds of the outer
 * and inner layouts run together.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityMedicalWasteBinding extends ViewDataBinding {
  @NonNull
  public final ViewMediacalContentBinding includeMediacalContent;

  @NonNull
  public final ViewTaskTitleTwoBinding includeTitle;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvHandover;

  /**
   * Argument order is fixed: includeMediacalContent, includeTitle, llChoice, recycleView,
   * tvActivation, tvChoice, tvHandover; the subclass pulls each from a different array slot, so a
   * reordered list would put views into the wrong fields.
   */
  protected ActivityMedicalWasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewMediacalContentBinding includeMediacalContent, ViewTaskTitleTwoBinding includeTitle,
      LinearLayout llChoice, RecyclerView recycleView, TextView tvActivation, TextView tvChoice,
      TextView tvHandover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMediacalContent = includeMediacalContent;
    // Makes this binding the container of the include, so a rebind the include requests goes to
    // this binding and both run in the same pass; it must follow the field assignment, since it
    // reads the field.
    setContainedBinding(this.includeMediacalContent);
    this.includeTitle = includeTitle;
    // The title include is registered the same way, right after its field is set.
    setContainedBinding(this.includeTitle);
    this.llChoice = llChoice;
    this.recycleView = recycleView;
    this.tvActivation = tvActivation;
    this.tvChoice = tvChoice;
    this.tvHandover = tvHandover;
  }

  /**
   * The default component is passed on; attachToRoot chooses whether the tree is added to root or
   * only takes layout params from it.
   */
  @NonNull
  public static ActivityMedicalWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_medical_waste and builds the binding, including the two
   * sub-bindings, with the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityMedicalWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalWasteBinding>inflateInternal(inflater, R.layout.activity_medical_waste, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned root.
   */
  @NonNull
  public static ActivityMedicalWasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalWasteBinding>inflateInternal(inflater, R.layout.activity_medical_waste, null, false, component);
  }

  /**
   * Binds to an already inflated tree of this layout using the default component.
   */
  public static ActivityMedicalWasteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalWasteBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding the library returns is narrowed to this layout's type.
    return (ActivityMedicalWasteBinding)bind(component, view, R.layout.activity_medical_waste);
  }
}
