/*
 * Serves as the base binding type for the view_show_media layout. It holds final references to an
 * IVPicker widget and a LinearLayout named llMedia, which the subclass supplies. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_show_media. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated form that takes one.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ViewShowMediaBinding extends ViewDataBinding {
  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final LinearLayout llMedia;

  /**
   * Both views arrive already looked up and cast. The picker is typed as the project's IVPicker,
   * so its own methods are reachable without a further cast.
   */
  protected ViewShowMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IVPicker ivPicker, LinearLayout llMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicker = ivPicker;
    this.llMedia = llMedia;
  }

  @NonNull
  public static ViewShowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_show_media under root. It attaches the result only
    // when attachToRoot is true and returns the binding with both fields set.
    return ViewDataBinding.<ViewShowMediaBinding>inflateInternal(inflater, R.layout.view_show_media, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShowMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and has no
    // parent to supply its layout params.
    return ViewDataBinding.<ViewShowMediaBinding>inflateInternal(inflater, R.layout.view_show_media, null, false, component);
  }

  public static ViewShowMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShowMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.view_show_media.
    return (ViewShowMediaBinding)bind(component, view, R.layout.view_show_media);
  }
}
