/*
 * Declares the view handles of the executor list item layout: one arrow ImageView and two
 * TextViews. It also provides static helpers that inflate that layout or bind an already inflated
 * view of it. The helpers without a component argument supply DataBindingUtil's default component
 * and forward to their component-taking overloads. Those overloads pass the layout id to
 * ViewDataBinding. The concrete subclass provides the cast views through the protected
 * constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemExecutorListBinding extends ViewDataBinding {
  /**
   * Final, so it always refers to the view given at construction.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The parameter order (ivArrow, tvExecutor, tvTitle1) is what the subclass must match when
   * casting its mapped slots.
   */
  protected ItemExecutorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvExecutor, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvExecutor = tvExecutor;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ItemExecutorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the item_executor_list layout id to ViewDataBinding, with root and attachToRoot as
    // given.
    return ViewDataBinding.<ItemExecutorListBinding>inflateInternal(inflater, R.layout.item_executor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExecutorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemExecutorListBinding>inflateInternal(inflater, R.layout.item_executor_list, null, false, component);
  }

  public static ItemExecutorListBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExecutorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies this layout's id with the view and casts the returned binding to this type.
    return (ItemExecutorListBinding)bind(component, view, R.layout.item_executor_list);
  }
}
