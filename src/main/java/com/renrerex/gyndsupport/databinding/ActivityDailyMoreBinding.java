/*
 * Exposes the SmartRefreshLayout and RecyclerView of the activity_daily_more layout as final typed
 * fields, with no nested bindings. Each static inflate or bind factory passes that fixed layout id
 * to the ViewDataBinding helpers, and a concrete subclass supplies the two views through the
 * protected constructor.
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

public abstract class ActivityDailyMoreBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A subclass calls this once it has located both views; _localFieldCount goes to the superclass
   * as the number of observed fields.
   */
  protected ActivityDailyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityDailyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; with attachToRoot false a non-null root only
    // lends layout params, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads with a parent argument reach this line, always with
    // activity_daily_more.
    return ViewDataBinding.<ActivityDailyMoreBinding>inflateInternal(inflater, R.layout.activity_daily_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view where
    // it belongs.
    return ViewDataBinding.<ActivityDailyMoreBinding>inflateInternal(inflater, R.layout.activity_daily_more, null, false, component);
  }

  public static ActivityDailyMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding the helper returns; the layout id decides which binding
    // class is built for the view.
    return (ActivityDailyMoreBinding)bind(component, view, R.layout.activity_daily_more);
  }
}
