/*
 * Gives typed access to the single RecyclerView of the fragment_housepay layout and provides
 * factories that inflate or attach such a binding. The protected constructor stores the list once.
 * All factories end in ViewDataBinding with R.layout.fragment_housepay, supplying
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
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

import com.renrerex.gyndsupport.R;

public abstract class FragmentHousepayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  protected FragmentHousepayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentHousepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHousepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding the library creates for this layout id, cast to this
    // type.
    return ViewDataBinding.<FragmentHousepayBinding>inflateInternal(inflater, R.layout.fragment_housepay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHousepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHousepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller must attach it.
    return ViewDataBinding.<FragmentHousepayBinding>inflateInternal(inflater, R.layout.fragment_housepay, null, false, component);
  }

  public static FragmentHousepayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousepayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_housepay layout for this cast to hold.
    return (FragmentHousepayBinding)bind(component, view, R.layout.fragment_housepay);
  }
}
