/*
 * Gives typed access to the two identified views of the activity_new_work2 layout, a
 * SmartRefreshLayout and a RecyclerView. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated Object-component versions,
 * which pass R.layout.activity_new_work2 to the data binding library. The library creates the
 * concrete subclass, which supplies the views through the protected constructor.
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

public abstract class ActivityNewWork2Binding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Receives the views found in the tree; _localFieldCount goes unchanged to the base class.
   */
  protected ActivityNewWork2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityNewWork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityNewWork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true; with a null root,
    // LayoutInflater does not resolve the root element's layout parameters against a parent.
    return ViewDataBinding.<ActivityNewWork2Binding>inflateInternal(inflater, R.layout.activity_new_work2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewWork2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityNewWork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityNewWork2Binding>inflateInternal(inflater, R.layout.activity_new_work2, null, false, component);
  }

  public static ActivityNewWork2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  public static ActivityNewWork2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_new_work2 layout for the cast to hold.
    return (ActivityNewWork2Binding)bind(component, view, R.layout.activity_new_work2);
  }
}
