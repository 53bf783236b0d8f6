/*
 * Declares the views of the activity_location_attend layout as public final fields: a Button, the
 * map library's MapView and a TextView. Static inflate overloads build the layout, optionally
 * under a parent. bind attaches to a tree that is already inflated. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to deprecated
 * overloads that name R.layout.activity_location_attend. A concrete subclass locates the views and
 * passes them to the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.renrerex.gyndsupport.R;

public abstract class ActivityLocationAttendBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvAdd;

  /**
   * The three views are stored as given, in field order btSave, map, tvAdd; the subclass supplies
   * them cast to these types.
   */
  protected ActivityLocationAttendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, MapView map, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.map = map;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityLocationAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree for R.layout.activity_location_attend; attachToRoot only has an effect when
    // root is non-null.
    return ViewDataBinding.<ActivityLocationAttendBinding>inflateInternal(inflater, R.layout.activity_location_attend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationAttendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through to the deprecated overload with the default component, which inflates
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationAttendBinding>inflateInternal(inflater, R.layout.activity_location_attend, null, false, component);
  }

  public static ActivityLocationAttendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationAttendBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view under this layout id and casts it to
    // ActivityLocationAttendBinding.
    return (ActivityLocationAttendBinding)bind(component, view, R.layout.activity_location_attend);
  }
}
