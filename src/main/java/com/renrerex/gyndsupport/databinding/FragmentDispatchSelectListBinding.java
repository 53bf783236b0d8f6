/*
 * Binds the fragment_dispatch_select_list layout: a submit Button, an included search bar held as
 * a ViewSearchBinding, and a RecyclerView. The static inflate and bind overloads follow the same
 * chain as the other layout bindings, with default-component variants forwarding to the ones that
 * pass R.layout.fragment_dispatch_select_list to ViewDataBinding. The constructor links the search
 * binding as a contained child, so its rebinds are driven by this binding.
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

public abstract class FragmentDispatchSelectListBinding extends ViewDataBinding {
  /**
   * Filled from the view with id btn_submit.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The included view_search layout's binding, whose views are reached through its own fields.
   */
  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Parameter order must match the casts in the subclass constructor; the button comes first even
   * though it sits at the last slot of the bindings array.
   */
  protected FragmentDispatchSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ViewSearchBinding includeSearch,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.includeSearch = includeSearch;
    // Marks this binding as the child's container, so the child's rebind requests are forwarded
    // here rather than scheduled separately.
    setContainedBinding(this.includeSearch);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentDispatchSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and using root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dispatch_select_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDispatchSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library returns the concrete subclass registered for this layout id.
    return ViewDataBinding.<FragmentDispatchSelectListBinding>inflateInternal(inflater, R.layout.fragment_dispatch_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispatchSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dispatch_select_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDispatchSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDispatchSelectListBinding>inflateInternal(inflater, R.layout.fragment_dispatch_select_list, null, false, component);
  }

  public static FragmentDispatchSelectListBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDispatchSelectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the returned ViewDataBinding to this type.
    return (FragmentDispatchSelectListBinding)bind(component, view, R.layout.fragment_dispatch_select_list);
  }
}
