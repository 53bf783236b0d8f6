/*
 * Abstract binding for the visit layout that exposes six CardViews and seven TextViews as final
 * fields, set once in the constructor. Instances come from the static inflate and bind methods;
 * the overloads without a component add DataBindingUtil's default and forward to the deprecated
 * forms with R.layout.activity_visit. The concrete subclass decides which slot in the view tree
 * feeds each field.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityVisitBinding extends ViewDataBinding {
  @NonNull
  public final CardView visitLl1;

  @NonNull
  public final CardView visitLl2;

  @NonNull
  public final CardView visitLl3;

  @NonNull
  public final CardView visitLl4;

  @NonNull
  public final CardView visitLl5;

  @NonNull
  public final CardView visitLl6;

  @NonNull
  public final TextView visitName;

  @NonNull
  public final TextView visitPhone;

  @NonNull
  public final TextView visitState;

  @NonNull
  public final TextView visitTime;

  @NonNull
  public final TextView xmfw;

  @NonNull
  public final TextView xmmc;

  @NonNull
  public final TextView yyrq;

  /**
   * Fields are assigned in parameter order; neighbouring parameters share a type, so passing views
   * in another order still compiles but binds the wrong view to a field.
   */
  protected ActivityVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView visitLl1, CardView visitLl2, CardView visitLl3, CardView visitLl4,
      CardView visitLl5, CardView visitLl6, TextView visitName, TextView visitPhone,
      TextView visitState, TextView visitTime, TextView xmfw, TextView xmmc, TextView yyrq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitLl1 = visitLl1;
    this.visitLl2 = visitLl2;
    this.visitLl3 = visitLl3;
    this.visitLl4 = visitLl4;
    this.visitLl5 = visitLl5;
    this.visitLl6 = visitLl6;
    this.visitName = visitName;
    this.visitPhone = visitPhone;
    this.visitState = visitState;
    this.visitTime = visitTime;
    this.xmfw = xmfw;
    this.xmmc = xmmc;
    this.yyrq = yyrq;
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout params and, when attachToRoot
    // is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_visit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitBinding>inflateInternal(inflater, R.layout.activity_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_visit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached, and the
    // caller must add it.
    return ViewDataBinding.<ActivityVisitBinding>inflateInternal(inflater, R.layout.activity_visit, null, false, component);
  }

  public static ActivityVisitBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_visit view instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVisitBinding)bind(component, view, R.layout.activity_visit);
  }
}
