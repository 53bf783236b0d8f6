/*
 * Holds references to the views of the fragment_contact layout: a toolBar row with back and right
 * controls and tvTitle, an included search bar, a refreshable RecyclerView, a SideBar, a TextView
 * named dialog and a plain View. It supplies the same inflate and bind factory overloads as the
 * other layout bindings, each ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_contact. The included search bar is held as a child binding rather than a
 * view, and the constructor registers it with this parent.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.sidebar.SideBar;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialog;

  /**
   * A nested binding for the included view_search layout, not a View; its own fields give access
   * to the search bar's views.
   */
  @NonNull
  public final ViewSearchBinding includeSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Custom SideBar widget from the app's utils package, located by R.id.sideBar.
   */
  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers must cast if they need a more specific widget.
   */
  @NonNull
  public final View view;

  /**
   * The parameter order is fixed and must match the argument order the subclass passes from its
   * bindings array; swapping two same-typed views here would compile but bind the wrong widgets.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialog, ViewSearchBinding includeSearch, ImageView iv, ImageView ivRight,
      LinearLayout llBack, LinearLayout llRight, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView recyclerView, SideBar sideBar, LinearLayout toolBar, TextView tvLeft,
      TextView tvRight, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog = dialog;
    this.includeSearch = includeSearch;
    // Registers the child as contained in this binding, so the child's rebind requests are routed
    // through this parent instead of being scheduled on their own.
    setContainedBinding(this.includeSearch);
    this.iv = iv;
    this.ivRight = ivRight;
    this.llBack = llBack;
    this.llRight = llRight;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.toolBar = toolBar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; attachToRoot decides whether the inflated tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contact, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves to the concrete subclass instance that the library maps to
    // R.layout.fragment_contact.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contact, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_contact, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
