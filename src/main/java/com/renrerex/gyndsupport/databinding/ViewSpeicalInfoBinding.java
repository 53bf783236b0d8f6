/*
 * Serves as the base binding type for the view_speical_info layout. It holds final references to a
 * LinearLayout, four TextViews and an ImageView named tvStatus, which the subclass supplies at
 * construction. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_speical_info. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated form that takes one.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewSpeicalInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonnel;

  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The views arrive already looked up and cast. tvStatus is typed as ImageView, so callers must
   * treat it as an image, not as text.
   */
  protected ViewSpeicalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvName, TextView tvPersonnel, ImageView tvStatus, TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvName = tvName;
    this.tvPersonnel = tvPersonnel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ViewSpeicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpeicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_speical_info under root. It attaches the result only
    // when attachToRoot is true and returns the binding with all six fields set.
    return ViewDataBinding.<ViewSpeicalInfoBinding>inflateInternal(inflater, R.layout.view_speical_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSpeicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpeicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and has no
    // parent to supply its layout params.
    return ViewDataBinding.<ViewSpeicalInfoBinding>inflateInternal(inflater, R.layout.view_speical_info, null, false, component);
  }

  public static ViewSpeicalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpeicalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.view_speical_info.
    return (ViewSpeicalInfoBinding)bind(component, view, R.layout.view_speical_info);
  }
}
