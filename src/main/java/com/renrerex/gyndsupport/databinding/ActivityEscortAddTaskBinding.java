/*
 * Exposes the views of the activity_escort_add_task layout as public final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in either ViewDataBinding.inflateInternal or the base bind lookup, both keyed
 * by R.layout.activity_escort_add_task. The concrete subclass created there passes the located
 * views into the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class declares no binding variables, so callers read
 * and write the views directly through the fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityEscortAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final EditText price;

  /**
   * Root of the layout; the subclass passes element 0 of its bindings array here, where every
   * other field comes from indexes 1 to 25.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvXb;

  @NonNull
  public final TextView tvXzfw;

  @NonNull
  public final TextView tvXzhg;

  @NonNull
  public final EditText xqAge;

  @NonNull
  public final EditText xqBed;

  @NonNull
  public final EditText xqName;

  @NonNull
  public final EditText xqShjb;

  /**
   * Only subclasses call this, with views already located and cast. Arguments are positional, so
   * reordering these parameters without changing the subclass call would put views into the wrong
   * fields. _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityEscortAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etName, EditText etPhone, EditText etRemark, ImageView ivArrow,
      ImageView ivArrow1, ImageView ivArrow2, ImageView ivArrow3, ImageView ivArrow4,
      LinearLayout llRemark, EditText price, NestedScrollView scroll, TextView tvKs, TextView tvTime,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5,
      TextView tvXb, TextView tvXzfw, TextView tvXzhg, EditText xqAge, EditText xqBed,
      EditText xqName, EditText xqShjb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.llRemark = llRemark;
    this.price = price;
    this.scroll = scroll;
    this.tvKs = tvKs;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvXb = tvXb;
    this.tvXzfw = tvXzfw;
    this.tvXzhg = tvXzhg;
    this.xqAge = xqAge;
    this.xqBed = xqBed;
    this.xqName = xqName;
    this.xqShjb = xqShjb;
  }

  @NonNull
  public static ActivityEscortAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEscortAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityEscortAddTaskBinding>inflateInternal(inflater, R.layout.activity_escort_add_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEscortAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEscortAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityEscortAddTaskBinding>inflateInternal(inflater, R.layout.activity_escort_add_task, null, false, component);
  }

  public static ActivityEscortAddTaskBinding bind(@NonNull View view) {
    // Looks up the binding for a view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEscortAddTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast to
    // this type.
    return (ActivityEscortAddTaskBinding)bind(component, view, R.layout.activity_escort_add_task);
  }
}
