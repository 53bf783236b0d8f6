/*
 * Exposes four views of the new_view_show_media layout as public final fields: a FrameLayout, an
 * IVPicker, an ImageView and a LinearLayout. Static inflate and bind methods yield a binding for
 * that layout. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.new_view_show_media. bind goes through ViewDataBinding.bind for a view already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). The protected
 * constructor fills each field once from views supplied by a subclass.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class NewViewShowMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llMedia;

  /**
   * Parameters are in field-name order; because each type occurs once, a wrong order shows up as a
   * compile error only if the subclass's casts match the slot types.
   */
  protected NewViewShowMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, IVPicker ivPicker, ImageView ivVideo, LinearLayout llMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ivPicker = ivPicker;
    this.ivVideo = ivVideo;
    this.llMedia = llMedia;
  }

  @NonNull
  public static NewViewShowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true makes the inflated layout a child of root,
    // false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewShowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewViewShowMediaBinding>inflateInternal(inflater, R.layout.new_view_show_media, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewShowMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewShowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<NewViewShowMediaBinding>inflateInternal(inflater, R.layout.new_view_show_media, null, false, component);
  }

  public static NewViewShowMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewShowMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from new_view_show_media; the result is cast to this binding
    // type.
    return (NewViewShowMediaBinding)bind(component, view, R.layout.new_view_show_media);
  }
}
