/*
 * Exposes the Button btSave and the EditText edContent of the activity_retreat_agree_refuse layout
 * as typed public fields, and offers static ways to get an instance. Each inflate or bind overload
 * without a component fetches DataBindingUtil.getDefaultComponent() and hands off to the overload
 * that takes one. That overload passes R.layout.activity_retreat_agree_refuse to ViewDataBinding,
 * so this layout is always the one inflated or matched. A concrete subclass looks up the views and
 * gives them to the protected constructor, which stores them once.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityRetreatAgreeRefuseBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText edContent;

  /**
   * The view arguments arrive already resolved from the inflated tree, and _localFieldCount tells
   * the base class how many observable slots to set up.
   */
  protected ActivityRetreatAgreeRefuseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, EditText edContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.edContent = edContent;
  }

  @NonNull
  public static ActivityRetreatAgreeRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetreatAgreeRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new tree is added to root, and with
    // root null nothing is attached.
    return ViewDataBinding.<ActivityRetreatAgreeRefuseBinding>inflateInternal(inflater, R.layout.activity_retreat_agree_refuse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetreatAgreeRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetreatAgreeRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is fixed to null and attach to false, so the root view comes back detached and the
    // caller adds it itself, for example with setContentView(getRoot()).
    return ViewDataBinding.<ActivityRetreatAgreeRefuseBinding>inflateInternal(inflater, R.layout.activity_retreat_agree_refuse, null, false, component);
  }

  public static ActivityRetreatAgreeRefuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetreatAgreeRefuseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view is expected to come from, and the
    // returned binding is narrowed to this type by a cast.
    return (ActivityRetreatAgreeRefuseBinding)bind(component, view, R.layout.activity_retreat_agree_refuse);
  }
}
