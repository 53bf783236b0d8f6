/*
 * Declares the six views of the activity_item_details layout as public final fields, including a
 * SegmentControlView and a ViewPager, and offers static factories that inflate that layout or
 * attach to a view already inflated. The non-deprecated inflate overloads add DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass R.layout.activity_item_details
 * to inflateInternal. The bind overloads follow the same chain through ViewDataBinding.bind. A
 * concrete subclass locates the views and hands them in through the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.SegmentControlView;

public abstract class ActivityItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SegmentControlView scv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvgg;

  @NonNull
  public final TextView tvjg;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes views that a subclass has already found; _localFieldCount goes to the base class, which
   * uses it to track observed fields.
   */
  protected ActivityItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentControlView scv, TextView title, TextView tvSize, TextView tvgg, TextView tvjg,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scv = scv;
    this.title = title;
    this.tvSize = tvSize;
    this.tvgg = tvgg;
    this.tvjg = tvjg;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only adds the inflated tree to root when root is non-null; root may still be
    // passed alone so that layout parameters come from it.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the overload below inflates the layout detached by passing null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, null, false, component);
  }

  public static ActivityItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the activity_item_details layout id and casts the
    // result to this type.
    return (ActivityItemDetailsBinding)bind(component, view, R.layout.activity_item_details);
  }
}
