/*
 * Exposes the views of activity_complex_scale as public final fields and provides static inflate
 * and bind entry points for that layout. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.activity_complex_scale to the library. The concrete binding the library creates calls
 * the protected constructor, which only stores each view.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityComplexScaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fcImg;

  @NonNull
  public final ImageView imgOK;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivMediac;

  @NonNull
  public final TextView ivTv;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvMediac;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView weight;

  /**
   * Takes eleven views after the local observable count. Four ImageViews and five TextViews share
   * types, so the caller must keep this exact order or the fields end up pointing at the wrong
   * views.
   */
  protected ActivityComplexScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fcImg, ImageView imgOK, ImageView iv, ImageView ivMediac, TextView ivTv,
      LinearLayout llOpen, ProgressBar progress, TextView tip, TextView tvMediac, TextView tvWeight,
      TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcImg = fcImg;
    this.imgOK = imgOK;
    this.iv = iv;
    this.ivMediac = ivMediac;
    this.ivTv = ivTv;
    this.llOpen = llOpen;
    this.progress = progress;
    this.tip = tip;
    this.tvMediac = tvMediac;
    this.tvWeight = tvWeight;
    this.weight = weight;
  }

  @NonNull
  public static ActivityComplexScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflated tree gets its layout parameters, and attachToRoot also
    // adds it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplexScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplexScaleBinding>inflateInternal(inflater, R.layout.activity_complex_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplexScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and its parent-dependent
    // layout attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplexScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplexScaleBinding>inflateInternal(inflater, R.layout.activity_complex_scale, null, false, component);
  }

  public static ActivityComplexScaleBinding bind(@NonNull View view) {
    // Wraps views already inflated from activity_complex_scale rather than inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplexScaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplexScaleBinding)bind(component, view, R.layout.activity_complex_scale);
  }
}
