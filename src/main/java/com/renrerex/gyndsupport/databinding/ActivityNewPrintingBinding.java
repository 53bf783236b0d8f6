/*
 * Exposes the views of the activity_new_printing layout as typed, non-null public fields: one
 * ImageView and ten TextViews. An instance comes either from inflating the layout through the
 * inflate overloads or from attaching to an existing view with bind. Every short overload adds
 * DataBindingUtil's default component and forwards to a deprecated Object-component version, which
 * passes R.layout.activity_new_printing to the data binding library. The library creates the
 * concrete subclass, which finds each view and hands it to the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityNewPrintingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignAll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Receives views already located in the tree; which view lands in which parameter is decided by
   * the subclass, and _localFieldCount goes unchanged to the base class.
   */
  protected ActivityNewPrintingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, TextView tvBack, TextView tvCategory, TextView tvDepartment, TextView tvName,
      TextView tvPrint, TextView tvSign, TextView tvSignAll, TextView tvTime, TextView tvTitle,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.tvBack = tvBack;
    this.tvCategory = tvCategory;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvPrint = tvPrint;
    this.tvSign = tvSign;
    this.tvSignAll = tvSignAll;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityNewPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated root is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityNewPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPrintingBinding>inflateInternal(inflater, R.layout.activity_new_printing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPrintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityNewPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so getRoot() must be added to a hierarchy by the caller.
    return ViewDataBinding.<ActivityNewPrintingBinding>inflateInternal(inflater, R.layout.activity_new_printing, null, false, component);
  }

  public static ActivityNewPrintingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  public static ActivityNewPrintingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_new_printing layout, the layout id
    // the library resolves the binding from.
    return (ActivityNewPrintingBinding)bind(component, view, R.layout.activity_new_printing);
  }
}
