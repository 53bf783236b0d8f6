/*
 * Holds the code button, SmartRefreshLayout and RecyclerView of the activity_ware_code layout and
 * creates bindings for it through static factories. The inflate and bind overloads that take no
 * component add DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those pass the
 * layout id to ViewDataBinding.inflateInternal or cast the result of ViewDataBinding.bind.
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

public abstract class ActivityWareCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The three views come from the concrete subclass already cast. The fields are final, so they
   * cannot be swapped after construction.
   */
  protected ActivityWareCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityWareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding inflater, so the returned object wraps the new view tree;
    // attachToRoot adds it to root when true.
    return ViewDataBinding.<ActivityWareCodeBinding>inflateInternal(inflater, R.layout.activity_ware_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view's XML layout params are not applied.
    return ViewDataBinding.<ActivityWareCodeBinding>inflateInternal(inflater, R.layout.activity_ware_code, null, false, component);
  }

  public static ActivityWareCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWareCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_ware_code; the layout id steers which binding
    // class bind produces.
    return (ActivityWareCodeBinding)bind(component, view, R.layout.activity_ware_code);
  }
}
