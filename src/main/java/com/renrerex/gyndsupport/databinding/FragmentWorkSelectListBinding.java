/*
 * Exposes the views of the fragment_work_select_list layout as typed final fields: a submit
 * button, an included search binding and a RecyclerView. It also supplies static inflate and bind
 * entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload ends in the inherited bind with the same id. The caller therefore
 * gets whichever concrete subclass the data binding runtime pairs with that layout.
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

public abstract class FragmentWorkSelectListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final RecyclerView recycleView;

  protected FragmentWorkSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ViewSearchBinding includeSearch,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.includeSearch = includeSearch;
    // Registers the included search binding as contained in this one, so its rebind requests are
    // scheduled through this parent. This has to come after the field is assigned because it reads
    // the field.
    setContainedBinding(this.includeSearch);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentWorkSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads all supply the default component; root and attachToRoot pass
    // straight to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkSelectListBinding>inflateInternal(inflater, R.layout.fragment_work_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back unattached for the
    // caller to place.
    return ViewDataBinding.<FragmentWorkSelectListBinding>inflateInternal(inflater, R.layout.fragment_work_select_list, null, false, component);
  }

  public static FragmentWorkSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_work_select_list, the layout id handed
    // to the inherited bind.
    return (FragmentWorkSelectListBinding)bind(component, view, R.layout.fragment_work_select_list);
  }
}
