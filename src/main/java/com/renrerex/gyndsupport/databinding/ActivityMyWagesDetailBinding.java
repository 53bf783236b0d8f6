/*
 * Declares typed handles for the activity_my_wages_detail layout: a money TextView and sixteen
 * more TextViews named tv1 to tv17, with no tv7. It also declares the static entry points that
 * inflate or bind that layout. All inflate overloads end in inflateInternal with
 * R.layout.activity_my_wages_detail, and both bind overloads end in ViewDataBinding.bind with that
 * id. The concrete binding for the layout supplies every view through the protected constructor in
 * one fixed argument order.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityMyWagesDetailBinding extends ViewDataBinding {
  /**
   * Fields are declared in string order of their names, so tv10 to tv17 come between tv1 and tv2.
   */
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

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
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Each argument is stored unchanged in the field of the same name. Every parameter has the same
   * TextView type, so passing two of them in the wrong order still compiles and swaps the two
   * handles; callers must follow the declared order exactly.
   */
  protected ActivityMyWagesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView money, TextView tv1, TextView tv10, TextView tv11, TextView tv12, TextView tv13,
      TextView tv14, TextView tv15, TextView tv16, TextView tv17, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv8, TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityMyWagesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWagesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWagesDetailBinding>inflateInternal(inflater, R.layout.activity_my_wages_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityMyWagesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWagesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWagesDetailBinding>inflateInternal(inflater, R.layout.activity_my_wages_detail, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_my_wages_detail; the result is
   * cast to this binding type.
   */
  public static ActivityMyWagesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWagesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWagesDetailBinding)bind(component, view, R.layout.activity_my_wages_detail);
  }
}
