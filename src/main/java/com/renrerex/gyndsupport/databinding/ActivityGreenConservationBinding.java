/*
 * Declares the binding for activity_green_conservation, with public access to a sign button, a
 * SmartRefreshLayout and a RecyclerView. Its static entry points inflate this layout or bind a
 * view already built from it. The component-free overloads pass DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal or bind with this layout id.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGreenConservationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The local field count goes to ViewDataBinding to size its observed-field table; the three
   * views are fixed here.
   */
  protected ActivityGreenConservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSign, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityGreenConservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false: root only lends layout parameters, and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenConservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreenConservationBinding>inflateInternal(inflater, R.layout.activity_green_conservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreenConservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenConservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityGreenConservationBinding>inflateInternal(inflater, R.layout.activity_green_conservation, null, false, component);
  }

  public static ActivityGreenConservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreenConservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for a view of this layout is cast to this binding type.
    return (ActivityGreenConservationBinding)bind(component, view, R.layout.activity_green_conservation);
  }
}
