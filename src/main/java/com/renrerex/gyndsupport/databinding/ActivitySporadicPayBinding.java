/*
 * Exposes the views of the activity_sporadic_pay layout, a btnCommit Button, two EditTexts
 * (etName, etRemark) and three TextViews (sfdd, sfje, sflx), as final fields, plus static
 * factories that inflate that layout or bind to an existing root. The no-component overloads
 * forward DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with the layout id.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivitySporadicPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView sfdd;

  @NonNull
  public final TextView sfje;

  @NonNull
  public final TextView sflx;

  /**
   * Parameters are taken in the order of the fields; a subclass must pass each view at its
   * position here, not at its mapped slot.
   */
  protected ActivitySporadicPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etName, EditText etRemark, TextView sfdd, TextView sfje,
      TextView sflx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etName = etName;
    this.etRemark = etRemark;
    this.sfdd = sfdd;
    this.sfje = sfje;
    this.sflx = sflx;
  }

  @NonNull
  public static ActivitySporadicPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and, if attachToRoot is true, receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySporadicPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySporadicPayBinding>inflateInternal(inflater, R.layout.activity_sporadic_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySporadicPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySporadicPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent; the caller places the root.
    return ViewDataBinding.<ActivitySporadicPayBinding>inflateInternal(inflater, R.layout.activity_sporadic_pay, null, false, component);
  }

  public static ActivitySporadicPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySporadicPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be an activity_sporadic_pay root; the cast assumes the binding found
    // is this type.
    return (ActivitySporadicPayBinding)bind(component, view, R.layout.activity_sporadic_pay);
  }
}
