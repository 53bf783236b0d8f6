/*
 * Declares the typed handle for activity_toll_detail_acitvity, exposing its SmartRefreshLayout and
 * RecyclerView. Static factories inflate that layout or bind an existing view of it. The overloads
 * without a component argument pass DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call inflateInternal or bind with the layout resource.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;

public abstract class ActivityTollDetailAcitvityBinding extends ViewDataBinding {

  public final SmartRefreshLayout mSmartRefreshLayout;

  public final RecyclerView recycleView;

  protected ActivityTollDetailAcitvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView) {
    // _localFieldCount tells the base class how many observed fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityTollDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root becomes the parent; otherwise it only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTollDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTollDetailAcitvityBinding>inflateInternal(inflater, R.layout.activity_toll_detail_acitvity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTollDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTollDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ActivityTollDetailAcitvityBinding>inflateInternal(inflater, R.layout.activity_toll_detail_acitvity, null, false, component);
  }

  @NonNull
  public static ActivityTollDetailAcitvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTollDetailAcitvityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource picks the binding class, so view must come from
    // activity_toll_detail_acitvity for the cast to succeed.
    return (ActivityTollDetailAcitvityBinding)bind(component, view, R.layout.activity_toll_detail_acitvity);
  }
}
