/*
 * Exposes typed references to the six views of the view_switch layout and the static entry points
 * that produce them. Each inflate overload loads the layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view that already holds that
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms, so every path ends in the library's internal inflate or bind. A concrete
 * subclass supplies the views to the protected constructor, which stores each one once in a final
 * field.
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

public abstract class ViewSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivj;

  @NonNull
  public final ImageView ivs;

  @NonNull
  public final LinearLayout llj;

  @NonNull
  public final LinearLayout lls;

  @NonNull
  public final TextView tvTextj;

  @NonNull
  public final TextView tvTexts;

  /**
   * Receives views the subclass has already looked up; each field is assigned here only and never
   * changes.
   */
  protected ViewSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivj, ImageView ivs, LinearLayout llj, LinearLayout lls, TextView tvTextj,
      TextView tvTexts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivj = ivj;
    this.ivs = ivs;
    this.llj = llj;
    this.lls = lls;
    this.tvTextj = tvTextj;
    this.tvTexts = tvTexts;
  }

  @NonNull
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSwitchBinding>inflateInternal(inflater, R.layout.view_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ViewSwitchBinding>inflateInternal(inflater, R.layout.view_switch, null, false, component);
  }

  public static ViewSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSwitchBinding)bind(component, view, R.layout.view_switch);
  }
}
