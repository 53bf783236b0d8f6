/*
 * Gives typed access to eight views of the view_grab_video layout, among them a FrameLayout, an
 * IVPicker, two image views, two linear layouts and two text views. Static factories inflate
 * view_grab_video or bind to a view already inflated from it; the overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated variants. Every path
 * ends in the ViewDataBinding base, which builds the concrete subclass. That subclass passes the
 * located views to the protected constructor, so the public fields are assigned exactly once and
 * are not changed afterwards by this class.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ViewGrabVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  /**
   * Typed as the app's own IVPicker widget, so the layout must use that class at this id.
   */
  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlayer;

  /**
   * Parameters follow field-name order, from flVideo to tvPlayer, and a subclass must map its
   * slots onto them.
   */
  protected ViewGrabVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, IVPicker ivPicker, ImageView ivPlayer, ImageView ivVideo,
      LinearLayout llMedia, LinearLayout llPlayer, TextView tvContent, TextView tvPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ivPicker = ivPicker;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.llMedia = llMedia;
    this.llPlayer = llPlayer;
    this.tvContent = tvContent;
    this.tvPlayer = tvPlayer;
  }

  @NonNull
  public static ViewGrabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGrabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGrabVideoBinding>inflateInternal(inflater, R.layout.view_grab_video, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGrabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGrabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a detached root that the caller must place in a
    // container.
    return ViewDataBinding.<ViewGrabVideoBinding>inflateInternal(inflater, R.layout.view_grab_video, null, false, component);
  }

  public static ViewGrabVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGrabVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from view_grab_video, the layout id that selects the
    // binding class.
    return (ViewGrabVideoBinding)bind(component, view, R.layout.view_grab_video);
  }
}
