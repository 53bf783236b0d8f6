/*
 * Exposes the RecyclerView of the fragment_list_house_detail layout as a typed field and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in either inflateInternal or the inherited bind with
 * R.layout.fragment_list_house_detail. When the caller gives no component, the default binding
 * component from DataBindingUtil is used. The subclass the library builds for that layout id
 * locates the views.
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

public abstract class FragmentListHouseDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Subclasses pass in the RecyclerView they found in the view tree. The field is final, so it
   * stays the same for the whole life of the binding, and _localFieldCount goes straight to the
   * base class.
   */
  protected FragmentListHouseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentListHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as false with a non-null root still lets the parent supply layout
    // parameters, but the caller must add the view itself.
    return ViewDataBinding.<FragmentListHouseDetailBinding>inflateInternal(inflater, R.layout.fragment_list_house_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout with no parent to take layout
    // parameters from, and the view is not attached anywhere.
    return ViewDataBinding.<FragmentListHouseDetailBinding>inflateInternal(inflater, R.layout.fragment_list_house_detail, null, false, component);
  }

  public static FragmentListHouseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListHouseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the library build the binding class for this layout, which is what lets
    // the cast hold.
    return (FragmentListHouseDetailBinding)bind(component, view, R.layout.fragment_list_house_detail);
  }
}
