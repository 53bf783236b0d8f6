/*
 * Gives typed, non-null references to the views of the activity_fangchan_map layout: an included
 * search binding, two LinearLayouts, a MapView, an ImageView and eight TextViews. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_fangchan_map. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the view instances through the protected constructor, which also links the
 * search binding as a child.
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

import com.amap.api.maps.MapView;
import com.renrerex.gyndsupport.R;

public abstract class ActivityFangchanMapBinding extends ViewDataBinding {
  /**
   * Held as a binding rather than a View, so callers reach the included layout's own views through
   * it.
   */
  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final LinearLayout leftText;

  @NonNull
  public final LinearLayout leftText2;

  /**
   * Only a reference; nothing in this class forwards activity lifecycle calls to the map.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView nav;

  @NonNull
  public final TextView tvbz1;

  @NonNull
  public final TextView tvbz11;

  @NonNull
  public final TextView tvbz2;

  @NonNull
  public final TextView tvbz22;

  @NonNull
  public final TextView tvbz3;

  @NonNull
  public final TextView tvbz33;

  @NonNull
  public final TextView tvbz4;

  @NonNull
  public final TextView tvbz5;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive in field order, not in the slot order the subclass reads them from.
   */
  protected ActivityFangchanMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSearchBinding includeSearch, LinearLayout leftText, LinearLayout leftText2, MapView map,
      ImageView nav, TextView tvbz1, TextView tvbz11, TextView tvbz2, TextView tvbz22,
      TextView tvbz3, TextView tvbz33, TextView tvbz4, TextView tvbz5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    // Must follow the assignment above. It makes this binding the container of the search binding,
    // so the child's rebind requests go through this one.
    setContainedBinding(this.includeSearch);
    this.leftText = leftText;
    this.leftText2 = leftText2;
    this.map = map;
    this.nav = nav;
    this.tvbz1 = tvbz1;
    this.tvbz11 = tvbz11;
    this.tvbz2 = tvbz2;
    this.tvbz22 = tvbz22;
    this.tvbz3 = tvbz3;
    this.tvbz33 = tvbz33;
    this.tvbz4 = tvbz4;
    this.tvbz5 = tvbz5;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityFangchanMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFangchanMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step, so the returned object's root is the
    // newly inflated view.
    return ViewDataBinding.<ActivityFangchanMapBinding>inflateInternal(inflater, R.layout.activity_fangchan_map, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent to take layout parameters from and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFangchanMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFangchanMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFangchanMapBinding>inflateInternal(inflater, R.layout.activity_fangchan_map, null, false, component);
  }

  /**
   * For a view already inflated from activity_fangchan_map; the lookup is keyed on that layout id.
   */
  public static ActivityFangchanMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFangchanMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFangchanMapBinding)bind(component, view, R.layout.activity_fangchan_map);
  }
}
