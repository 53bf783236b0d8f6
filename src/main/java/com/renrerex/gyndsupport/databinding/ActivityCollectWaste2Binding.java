/*
 * Supplies static factories that inflate R.layout.activity_collect_waste2 or wrap a view already
 * inflated from it, exposing nothing beyond the root reached through getRoot(). The overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms. Those
 * forms call ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityCollectWaste2Binding extends ViewDataBinding {
  /**
   * Only the root and the local field count reach the superclass, since there are no view fields
   * to fill.
   */
  protected ActivityCollectWaste2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCollectWaste2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectWaste2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectWaste2Binding>inflateInternal(inflater, R.layout.activity_collect_waste2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectWaste2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectWaste2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the one-argument inflate. With no parent and no attaching, the caller must add the
    // root to a container.
    return ViewDataBinding.<ActivityCollectWaste2Binding>inflateInternal(inflater, R.layout.activity_collect_waste2, null, false, component);
  }

  public static ActivityCollectWaste2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectWaste2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectWaste2Binding)bind(component, view, R.layout.activity_collect_waste2);
  }
}
