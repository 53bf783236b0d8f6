/*
 * Declares typed handles for the fragment_new_mediar_ep_list_all layout, an XTabLayout and a
 * ViewPager, together with the static factories that create or attach them. The inflate overloads
 * without a component delegate with DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_new_mediar_ep_list_all. bind adopts an existing view of that layout, and the
 * data binding library chooses the concrete subclass it returns.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.renrerex.gyndsupport.R;

public abstract class FragmentNewMediarEpListAllBinding extends ViewDataBinding {
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass decides the local field count and supplies both views, already found in the
   * inflated tree.
   */
  protected FragmentNewMediarEpListAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XTabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentNewMediarEpListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMediarEpListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; when it is false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentNewMediarEpListAllBinding>inflateInternal(inflater, R.layout.fragment_new_mediar_ep_list_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMediarEpListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMediarEpListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentNewMediarEpListAllBinding>inflateInternal(inflater, R.layout.fragment_new_mediar_ep_list_all, null, false, component);
  }

  public static FragmentNewMediarEpListAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMediarEpListAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view that is the root of this layout, otherwise the cast or the lookup
    // fails.
    return (FragmentNewMediarEpListAllBinding)bind(component, view, R.layout.fragment_new_mediar_ep_list_all);
  }
}
