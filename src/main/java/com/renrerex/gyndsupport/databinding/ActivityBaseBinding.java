/*
 * Exposes twelve views of the activity_base layout as public final fields and provides inflate and
 * bind factories typed to this class. The fields are two Toolbars, six TextViews, two ImageViews,
 * a RelativeLayout and a LinearLayout. The protected constructor is the only place the fields are
 * assigned, from views a subclass has already located. The factories without a component take
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which call the
 * library with R.layout.activity_base.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivErr;

  @NonNull
  public final LinearLayout llErrorRefresh;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final Toolbar toolPadBar;

  @NonNull
  public final TextView tvPadLeft;

  @NonNull
  public final TextView tvPadRight;

  @NonNull
  public final TextView tvPadTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in alphabetical field-name order, container first and tvTitle last. The
   * subclass maps its slot indices onto this order.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivDelete, ImageView ivErr, LinearLayout llErrorRefresh,
      Toolbar toolBar, Toolbar toolPadBar, TextView tvPadLeft, TextView tvPadRight,
      TextView tvPadTitle, TextView tvRight, TextView tvRight2, TextView tvTitle) {
    // The local field count tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDelete = ivDelete;
    this.ivErr = ivErr;
    this.llErrorRefresh = llErrorRefresh;
    this.toolBar = toolBar;
    this.toolPadBar = toolPadBar;
    this.tvPadLeft = tvPadLeft;
    this.tvPadRight = tvPadRight;
    this.tvPadTitle = tvPadTitle;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_base and builds the binding class registered for that id.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is standalone.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class by layout id, and the cast exposes the typed fields.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
