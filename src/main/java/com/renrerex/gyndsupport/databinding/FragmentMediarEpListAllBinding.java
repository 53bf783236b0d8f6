/*
 * Gives typed access to the fragment_mediar_ep_list_all layout: an included toobar_pad binding, an
 * XTabLayout and a ViewPager. It also offers static factories to inflate that layout or bind an
 * inflated view. The included binding is registered as contained in this one during construction,
 * and subclasses rely on that to pass invalidation, pending checks and lifecycle down to it.
 * Factories use R.layout.fragment_mediar_ep_list_all and the default component when none is given.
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

public abstract class FragmentMediarEpListAllBinding extends ViewDataBinding {
  @NonNull
  public final ToobarPadBinding includeToobar;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses pass the child binding and the two views by name. The included binding is a whole
   * ToobarPadBinding, not a single view.
   */
  protected FragmentMediarEpListAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToobarPadBinding includeToobar, XTabLayout tabLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToobar = includeToobar;
    // Links the included binding to this one as its container. It has to run after the field is
    // assigned, so the call sees the real child.
    setContainedBinding(this.includeToobar);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMediarEpListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediarEpListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Works like the other overloads but leaves the component to the caller.
    return ViewDataBinding.<FragmentMediarEpListAllBinding>inflateInternal(inflater, R.layout.fragment_mediar_ep_list_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediarEpListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediarEpListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<FragmentMediarEpListAllBinding>inflateInternal(inflater, R.layout.fragment_mediar_ep_list_all, null, false, component);
  }

  public static FragmentMediarEpListAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediarEpListAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for fragment_mediar_ep_list_all, which makes the
    // cast valid.
    return (FragmentMediarEpListAllBinding)bind(component, view, R.layout.fragment_mediar_ep_list_all);
  }
}
