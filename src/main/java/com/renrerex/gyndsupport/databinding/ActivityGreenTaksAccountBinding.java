/*
 * Declares the abstract data binding for the activity_green_taks_account layout, which exposes its
 * SmartRefreshLayout and its RecyclerView as public final fields. The static inflate overloads
 * build the view tree from R.layout.activity_green_taks_account through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already inflated.
 * Each overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). ActivityGreenTaksAccountBindingImpl supplies the view
 * references through the protected constructor.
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

public abstract class ActivityGreenTaksAccountBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track, and the Impl passes
   * 0 because this layout has no observed fields.
   */
  protected ActivityGreenTaksAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityGreenTaksAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenTaksAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to root, and when it is false root
    // only supplies layout parameters for the new view.
    return ViewDataBinding.<ActivityGreenTaksAccountBinding>inflateInternal(inflater, R.layout.activity_green_taks_account, root, attachToParent, component);
  }

  @NonNull
  public static ActivityGreenTaksAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenTaksAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false means the view is inflated detached, so the XML root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityGreenTaksAccountBinding>inflateInternal(inflater, R.layout.activity_green_taks_account, null, false, component);
  }

  public static ActivityGreenTaksAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreenTaksAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding framework pick the binding class for the view, and the cast
    // depends on the view having come from activity_green_taks_account.
    return (ActivityGreenTaksAccountBinding)bind(component, view, R.layout.activity_green_taks_account);
  }
}
