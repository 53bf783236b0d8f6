/*
 * Gives typed access to the single RecyclerView of the fragment_item_details_list layout and
 * provides factories that inflate or attach such a binding. The protected constructor stores the
 * list once. Every factory passes R.layout.fragment_item_details_list to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a deprecated overload supplies a component.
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

public abstract class FragmentItemDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentItemDetailsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentItemDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding the library creates for this layout id is returned, cast to this type.
    return ViewDataBinding.<FragmentItemDetailsListBinding>inflateInternal(inflater, R.layout.fragment_item_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes are not applied at inflation.
    return ViewDataBinding.<FragmentItemDetailsListBinding>inflateInternal(inflater, R.layout.fragment_item_details_list, null, false, component);
  }

  public static FragmentItemDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemDetailsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_item_details_list.
    return (FragmentItemDetailsListBinding)bind(component, view, R.layout.fragment_item_details_list);
  }
}
