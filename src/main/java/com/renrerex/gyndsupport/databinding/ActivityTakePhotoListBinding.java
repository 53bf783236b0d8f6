/*
 * Declares the typed handle for the take-photo list layout, exposing its SmartRefreshLayout and
 * RecyclerView. Static factories inflate activity_take_photo_list or bind an existing view of that
 * layout. The overloads without a component argument pass DataBindingUtil's default component and
 * forward to the deprecated overloads that take one.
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

public abstract class ActivityTakePhotoListBinding extends ViewDataBinding {

  public final SmartRefreshLayout mSmartRefreshLayout;

  public final RecyclerView recycler;

  protected ActivityTakePhotoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycler) {
    // _localFieldCount is how many observed fields the subclass tracks; the list implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityTakePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root becomes the parent; otherwise it only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePhotoListBinding>inflateInternal(inflater, R.layout.activity_take_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is returned detached, with no layout params taken from a
    // container.
    return ViewDataBinding.<ActivityTakePhotoListBinding>inflateInternal(inflater, R.layout.activity_take_photo_list, null, false, component);
  }

  @NonNull
  public static ActivityTakePhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource picks the binding class, so view must come from activity_take_photo_list
    // for the cast to succeed.
    return (ActivityTakePhotoListBinding)bind(component, view, R.layout.activity_take_photo_list);
  }
}
