/*
 * Exposes five views of the new_view_show_content layout as public final fields: an ImageView, two
 * LinearLayouts and two TextViews. It also offers static inflate and bind methods for that layout.
 * The inflate variants reach ViewDataBinding.inflateInternal with R.layout.new_view_show_content.
 * The bind variants reach ViewDataBinding.bind to wrap an existing view. Variants without a
 * component use DataBindingUtil.getDefaultComponent(). The fields are set once, by the protected
 * constructor, from views a subclass found.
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

public abstract class NewViewShowContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlayer;

  /**
   * Receives the five views in field-name order; a subclass maps them from its own slot indices.
   */
  protected NewViewShowContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayer, LinearLayout llContent, LinearLayout llPlayer, TextView tvContent,
      TextView tvPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayer = ivPlayer;
    this.llContent = llContent;
    this.llPlayer = llPlayer;
    this.tvContent = tvContent;
    this.tvPlayer = tvPlayer;
  }

  @NonNull
  public static NewViewShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the result to root, false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewViewShowContentBinding>inflateInternal(inflater, R.layout.new_view_show_content, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewShowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller has to add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<NewViewShowContentBinding>inflateInternal(inflater, R.layout.new_view_show_content, null, false, component);
  }

  public static NewViewShowContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewShowContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewViewShowContentBinding)bind(component, view, R.layout.new_view_show_content);
  }
}
