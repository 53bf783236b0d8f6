/*
 * Declares typed handles for the fragment_new_work layout: a LinearLayout named llQd, a
 * SmartRefreshLayout, a RecyclerView, and the binding of an included view_new_task_toolbar layout
 * exposed as title. The constructor also links title to this binding as a contained binding, so
 * the include rebinds together with its parent. The inflate overloads without a component forward
 * DataBindingUtil's default component to deprecated overloads built on
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from
 * R.layout.fragment_new_work.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNewWorkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQd;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The included layout's own binding; its views are reached through it rather than through fields
   * here.
   */
  @NonNull
  public final ViewNewTaskToolbarBinding title;

  /**
   * The subclass supplies all four handles from its mapped array along with the count of fields it
   * observes.
   */
  protected FragmentNewWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llQd, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView,
      ViewNewTaskToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQd = llQd;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
    this.title = title;
    // Makes this binding the container of title, so rebind requests from the include are routed
    // through this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static FragmentNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<FragmentNewWorkBinding>inflateInternal(inflater, R.layout.fragment_new_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must place the returned view itself.
    return ViewDataBinding.<FragmentNewWorkBinding>inflateInternal(inflater, R.layout.fragment_new_work, null, false, component);
  }

  public static FragmentNewWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of a fragment_new_work inflation.
    return (FragmentNewWorkBinding)bind(component, view, R.layout.fragment_new_work);
  }
}
