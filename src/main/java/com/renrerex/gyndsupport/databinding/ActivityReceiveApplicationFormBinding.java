/*
 * Abstract binding for activity_receive_application_form that exposes three typed views: a button,
 * a RecyclerView and a title TextView. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind, keyed by
 * R.layout.activity_receive_application_form. The forms that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivityReceiveApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btAgree;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, passing views it has already located. Each field is final, so the
   * references never change after construction.
   */
  protected ActivityReceiveApplicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAgree, RecyclerView recycleView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityReceiveApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityReceiveApplicationFormBinding>inflateInternal(inflater, R.layout.activity_receive_application_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityReceiveApplicationFormBinding>inflateInternal(inflater, R.layout.activity_receive_application_form, null, false, component);
  }

  public static ActivityReceiveApplicationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReceiveApplicationFormBinding)bind(component, view, R.layout.activity_receive_application_form);
  }
}
