/*
 * Exposes the btAgree and btRefuse Buttons and the recycleView RecyclerView of the
 * activity_retreat_application_form layout as typed public fields, with static factories.
 * Overloads without a component take DataBindingUtil.getDefaultComponent() and delegate to the
 * overload with one. That overload calls ViewDataBinding with
 * R.layout.activity_retreat_application_form, which keeps every instance tied to this one layout.
 * A subclass finds the three views and passes them to the protected constructor, which keeps them
 * in final fields. Callers get one object holding both buttons and the list instead of calling
 * findViewById for each.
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

public abstract class ActivityRetreatApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btAgree;

  @NonNull
  public final Button btRefuse;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Parameters come in name order (btAgree, btRefuse, recycleView), and a subclass must pass each
   * view in its matching position or the fields get swapped.
   */
  protected ActivityRetreatApplicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAgree, Button btRefuse, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btRefuse = btRefuse;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityRetreatApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetreatApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the result is added to root right away; root may be null for a
    // standalone tree.
    return ViewDataBinding.<ActivityRetreatApplicationFormBinding>inflateInternal(inflater, R.layout.activity_retreat_application_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetreatApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetreatApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the root view is returned on its own, ready for the caller to
    // place.
    return ViewDataBinding.<ActivityRetreatApplicationFormBinding>inflateInternal(inflater, R.layout.activity_retreat_application_form, null, false, component);
  }

  public static ActivityRetreatApplicationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetreatApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding looks up or builds the binding for an existing view, checked against this
    // layout id, and the result is cast down to this type.
    return (ActivityRetreatApplicationFormBinding)bind(component, view, R.layout.activity_retreat_application_form);
  }
}
