/*
 * Gives typed access to five views of the fragment_look layout: a Banner, two LinearLayouts, a
 * TextView and a MarqueTextView. It also offers static factories that inflate the layout or wrap
 * an inflated view. Each inflate overload ends in inflateInternal with R.layout.fragment_look.
 * Each bind overload ends in the inherited bind with the same id. The default binding component
 * fills in when the caller supplies none.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.MarqueTextView;
import com.youth.banner.Banner;

public abstract class FragmentLookBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout friend;

  @NonNull
  public final TextView lookTxl;

  @NonNull
  public final LinearLayout lookXinwen;

  @NonNull
  public final MarqueTextView tvNotice;

  /**
   * The parameters follow field-name order, not the layout's slot order, so subclasses must pass
   * each view to the parameter of the same name. All five fields are final and fixed once
   * constructed.
   */
  protected FragmentLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout friend, TextView lookTxl, LinearLayout lookXinwen,
      MarqueTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.friend = friend;
    this.lookTxl = lookTxl;
    this.lookXinwen = lookXinwen;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static FragmentLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, filling the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLookBinding>inflateInternal(inflater, R.layout.fragment_look, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and carries no
    // layout parameters from one.
    return ViewDataBinding.<FragmentLookBinding>inflateInternal(inflater, R.layout.fragment_look, null, false, component);
  }

  public static FragmentLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.fragment_look makes the library build the binding for this layout, which is
    // why the cast to FragmentLookBinding holds.
    return (FragmentLookBinding)bind(component, view, R.layout.fragment_look);
  }
}
