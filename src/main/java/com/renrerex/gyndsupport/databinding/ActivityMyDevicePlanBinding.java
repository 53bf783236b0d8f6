/*
 * Holds typed references to the views of activity_my_device_plan: two buttons, a
 * SmartRefreshLayout and a RecyclerView. Each is in a public final field, set once by the
 * protected constructor. The static inflate and bind overloads are the entry points. The shorter
 * ones fill in DataBindingUtil's default component and delegate to the deprecated overloads, which
 * pass the fixed layout id to ViewDataBinding.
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

public abstract class ActivityMyDevicePlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Only the concrete binding calls this, after finding the views. The four references never
   * change afterward.
   */
  protected ActivityMyDevicePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, Button btnSign, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnSign = btnSign;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityMyDevicePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDevicePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only provides layout parameters.
    return ViewDataBinding.<ActivityMyDevicePlanBinding>inflateInternal(inflater, R.layout.activity_my_device_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDevicePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDevicePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityMyDevicePlanBinding>inflateInternal(inflater, R.layout.activity_my_device_plan, null, false, component);
  }

  public static ActivityMyDevicePlanBinding bind(@NonNull View view) {
    // bind has no NonNull annotation, unlike inflate, so callers should not assume a non-null
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDevicePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated. The cast holds only for views
    // from activity_my_device_plan.
    return (ActivityMyDevicePlanBinding)bind(component, view, R.layout.activity_my_device_plan);
  }
}
