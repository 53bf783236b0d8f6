/*
 * Exposes the SegmentControlView and ViewPager of the activity_transport_sign_list layout as final
 * fields and provides static inflate and bind factories for it. The overloads without a component
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.SegmentControlView;

public abstract class ActivityTransportSignListBinding extends ViewDataBinding {
  @NonNull
  public final SegmentControlView scv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * scv and viewpager are already looked up and cast by the concrete subclass. The base class
   * receives only the component, the root and the tracked field count.
   */
  protected ActivityTransportSignListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentControlView scv, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scv = scv;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityTransportSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Either way the binding for the
    // inflated layout is returned.
    return ViewDataBinding.<ActivityTransportSignListBinding>inflateInternal(inflater, R.layout.activity_transport_sign_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's XML layout params are not applied, and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<ActivityTransportSignListBinding>inflateInternal(inflater, R.layout.activity_transport_sign_list, null, false, component);
  }

  public static ActivityTransportSignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportSignListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_transport_sign_list tree for the cast to this type to
    // hold.
    return (ActivityTransportSignListBinding)bind(component, view, R.layout.activity_transport_sign_list);
  }
}
