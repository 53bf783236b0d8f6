/*
 * Typed binding for the activity_print_pack layout that exposes a sign button, a RecyclerView and
 * a nested binding for an included search view. A subclass passes the views it maps into the
 * protected constructor. The static inflate and bind overloads supply DataBindingUtil's default
 * component when none is given and hand the layout id to the ViewDataBinding helpers, which build
 * the matching subclass.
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

public abstract class ActivityPrintPackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final ViewSearchBinding include;

  @NonNull
  public final RecyclerView recycler;

  protected ActivityPrintPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSign, ViewSearchBinding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.include = include;
    // Registering the included binding as contained makes the library forward rebind requests
    // raised by the include to this binding.
    setContainedBinding(this.include);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityPrintPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintPackBinding>inflateInternal(inflater, R.layout.activity_print_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintPackBinding>inflateInternal(inflater, R.layout.activity_print_pack, null, false, component);
  }

  public static ActivityPrintPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the class to build from the layout id, so the cast holds only for a view
    // inflated from activity_print_pack.
    return (ActivityPrintPackBinding)bind(component, view, R.layout.activity_print_pack);
  }
}
