/*
 * Holds the views of the view_medical_detail layout as public final fields and offers static ways
 * to get a binding for it. Three ImageViews, two plain Views and nine TextViews fall into groups
 * sharing the prefixes arrive, connect and receive, each group with a label, a staff text and a
 * time text. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated versions that take one.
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

public abstract class ViewMedicalDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrive;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvArrive;

  @NonNull
  public final TextView tvArriveStaff;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnectStaff;

  @NonNull
  public final TextView tvConnectTime;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveStaff;

  @NonNull
  public final TextView tvReceiveTime;

  /**
   * Parameters come in alphabetical order of field name, and the subclass passes the matching
   * bindings slots, for example slot 14 for ivArrive and slot 1 for tvReceiveTime.
   */
  protected ViewMedicalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrive, ImageView ivConnect, ImageView ivReceive, View line1, View line2,
      TextView tvArrive, TextView tvArriveStaff, TextView tvArriveTime, TextView tvConnect,
      TextView tvConnectStaff, TextView tvConnectTime, TextView tvReceive, TextView tvReceiveStaff,
      TextView tvReceiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrive = ivArrive;
    this.ivConnect = ivConnect;
    this.ivReceive = ivReceive;
    this.line1 = line1;
    this.line2 = line2;
    this.tvArrive = tvArrive;
    this.tvArriveStaff = tvArriveStaff;
    this.tvArriveTime = tvArriveTime;
    this.tvConnect = tvConnect;
    this.tvConnectStaff = tvConnectStaff;
    this.tvConnectTime = tvConnectTime;
    this.tvReceive = tvReceive;
    this.tvReceiveStaff = tvReceiveStaff;
    this.tvReceiveTime = tvReceiveTime;
  }

  @NonNull
  public static ViewMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through inflateInternal, passing the parent and attach flag on as given.
    return ViewDataBinding.<ViewMedicalDetailBinding>inflateInternal(inflater, R.layout.view_medical_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false: the result is a detached view tree.
    return ViewDataBinding.<ViewMedicalDetailBinding>inflateInternal(inflater, R.layout.view_medical_detail, null, false, component);
  }

  public static ViewMedicalDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_medical_detail; the cast in the overload below
    // expects that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedicalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMedicalDetailBinding)bind(component, view, R.layout.view_medical_detail);
  }
}
