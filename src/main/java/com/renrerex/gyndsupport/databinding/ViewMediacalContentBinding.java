/*
 * Declares the view fields for the view_mediacal_content layout and the static ways to get a
 * binding for it. A binding comes either from inflating the layout fresh or from attaching to a
 * view already inflated from it. Each overload without a component argument fetches the default
 * component from DataBindingUtil and forwards to its deprecated twin, which does the work. The
 * fields are final and set once in the constructor.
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

import com.renrerex.gyndsupport.R;

public abstract class ViewMediacalContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMediacal;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeight;

  /**
   * Receives views the subclass constructor has already found and cast, in parameter order, and
   * copies each into its field.
   */
  protected ViewMediacalContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMediacal, TextView tvDepartment, TextView tvTime, TextView tvType,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMediacal = llMediacal;
    this.tvDepartment = tvDepartment;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ViewMediacalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMediacalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ViewMediacalContentBinding>inflateInternal(inflater, R.layout.view_mediacal_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMediacalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMediacalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated without parent layout parameters and
    // left unattached.
    return ViewDataBinding.<ViewMediacalContentBinding>inflateInternal(inflater, R.layout.view_mediacal_content, null, false, component);
  }

  public static ViewMediacalContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMediacalContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_mediacal_content.
    return (ViewMediacalContentBinding)bind(component, view, R.layout.view_mediacal_content);
  }
}
