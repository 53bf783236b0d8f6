/*
 * Base binding type for view_xx_progress that exposes four views, including a GradientProgressBar
 * from the app's widget package, as final fields set once by the constructor. Inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those hand R.layout.view_xx_progress to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.GradientProgressBar;

public abstract class ViewXxProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final GradientProgressBar progress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvDuration;

  /**
   * Views come in the order llOk, progress, rlProgress, tvDuration; the concrete subclass must
   * pass them in exactly this order.
   */
  protected ViewXxProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOk, GradientProgressBar progress, RelativeLayout rlProgress,
      TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOk = llOk;
    this.progress = progress;
    this.rlProgress = rlProgress;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ViewXxProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout parameters and the new
    // tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewXxProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewXxProgressBinding>inflateInternal(inflater, R.layout.view_xx_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewXxProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewXxProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from one.
    return ViewDataBinding.<ViewXxProgressBinding>inflateInternal(inflater, R.layout.view_xx_progress, null, false, component);
  }

  public static ViewXxProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewXxProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library returns for R.layout.view_xx_progress to this type.
    return (ViewXxProgressBinding)bind(component, view, R.layout.view_xx_progress);
  }
}
