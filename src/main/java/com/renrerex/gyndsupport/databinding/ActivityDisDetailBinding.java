/*
 * Declares the typed view holder for activity_dis_detail and exposes two LinearLayouts, an
 * ImageView and a RecyclerView as public final fields, which the concrete subclass sets once.
 * Every inflate and bind overload resolves to this single layout resource. The versions that take
 * a component are deprecated in favour of those using DataBindingUtil's default component.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityDisDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout imaTop;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llwp;

  @NonNull
  public final RecyclerView transportRecycler;

  /**
   * imaTop and llwp share a type, so swapping them would still compile; the arguments must follow
   * field order.
   */
  protected ActivityDisDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imaTop, ImageView img, LinearLayout llwp, RecyclerView transportRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imaTop = imaTop;
    this.img = img;
    this.llwp = llwp;
    this.transportRecycler = transportRecycler;
  }

  @NonNull
  public static ActivityDisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params even when attachToParent is false.
    return ViewDataBinding.<ActivityDisDetailBinding>inflateInternal(inflater, R.layout.activity_dis_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the root comes back detached.
    return ViewDataBinding.<ActivityDisDetailBinding>inflateInternal(inflater, R.layout.activity_dis_detail, null, false, component);
  }

  public static ActivityDisDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_dis_detail.
    return (ActivityDisDetailBinding)bind(component, view, R.layout.activity_dis_detail);
  }
}
