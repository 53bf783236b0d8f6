/*
 * Abstract binding for activity_refund that exposes a save button, two EditTexts and two
 * CheckBoxes as final typed fields. Its inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the base bind, keyed by R.layout.activity_refund. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityRefundBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final CheckBox xs;

  @NonNull
  public final CheckBox xx;

  @NonNull
  public final EditText ysjPrice;

  /**
   * Views come from a subclass that has already found them in the inflated hierarchy.
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, EditText etRemark, CheckBox xs, CheckBox xx, EditText ysjPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etRemark = etRemark;
    this.xs = xs;
    this.xx = xx;
    this.ysjPrice = ysjPrice;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for
    // layout parameters.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, null, false, component);
  }

  public static ActivityRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate paths, so both paths yield an ActivityRefundBinding.
    return (ActivityRefundBinding)bind(component, view, R.layout.activity_refund);
  }
}
