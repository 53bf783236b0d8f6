/*
 * Typed access to the view_task_toolbar layout, exposing an ImageView and a TextView as final
 * fields that the constructor sets once from views found in the tree. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the ones with a component.
 * Those call inflateInternal or bind with R.layout.view_task_toolbar and cast the result to this
 * type.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewTaskToolbarBinding extends ViewDataBinding {
  /**
   * ImageView whose layout id is ImRight; the field keeps the id's spelling and is filled from
   * slot 2.
   */
  @NonNull
  public final ImageView ImRight;

  /**
   * TextView with id tv_name, filled from slot 1.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Arguments come image first, then text, which the Impl's constructor matches by passing slot 2
   * before slot 1.
   */
  protected ViewTaskToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImRight, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImRight = ImRight;
    this.tvName = tvName;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ViewTaskToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskToolbarBinding>inflateInternal(inflater, R.layout.view_task_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ViewTaskToolbarBinding>inflateInternal(inflater, R.layout.view_task_toolbar, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_task_toolbar.
   */
  public static ViewTaskToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskToolbarBinding)bind(component, view, R.layout.view_task_toolbar);
  }
}
