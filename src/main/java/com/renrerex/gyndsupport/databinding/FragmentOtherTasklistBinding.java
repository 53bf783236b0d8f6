/*
 * Holds typed references to the views of the fragment_other_tasklist layout: eleven views plus
 * include, a nested ViewTaskToolbarBinding for an included layout. All inflate and bind overloads
 * end in a ViewDataBinding helper that builds the concrete subclass. That subclass passes the
 * located views to the protected constructor, which stores them in the public final fields.
 * Overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOtherTasklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView dcl;

  @NonNull
  public final ViewTaskToolbarBinding include;

  @NonNull
  public final LinearLayout llDcl;

  @NonNull
  public final LinearLayout llYpj;

  @NonNull
  public final LinearLayout llYwc;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView ts;

  @NonNull
  public final TextView wdsq;

  @NonNull
  public final TextView yjhj;

  @NonNull
  public final TextView ypj;

  @NonNull
  public final TextView ywc;

  /**
   * Parameters follow the field names in sorted order. Since six are TextViews and three are
   * LinearLayouts, swapping two arguments of the same type still compiles but stores the wrong
   * view in a field.
   */
  protected FragmentOtherTasklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dcl, ViewTaskToolbarBinding include, LinearLayout llDcl, LinearLayout llYpj,
      LinearLayout llYwc, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recycleView,
      TextView ts, TextView wdsq, TextView yjhj, TextView ypj, TextView ywc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcl = dcl;
    this.include = include;
    // Marks this binding as the container of include, so rebind requests on the nested toolbar
    // binding are routed to this one and run in its pass.
    setContainedBinding(this.include);
    this.llDcl = llDcl;
    this.llYpj = llYpj;
    this.llYwc = llYwc;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recycleView = recycleView;
    this.ts = ts;
    this.wdsq = wdsq;
    this.yjhj = yjhj;
    this.ypj = ypj;
    this.ywc = ywc;
  }

  @NonNull
  public static FragmentOtherTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the result is the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_other_tasklist and returns its binding. With attachToRoot false, root only
    // lends layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentOtherTasklistBinding>inflateInternal(inflater, R.layout.fragment_other_tasklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentOtherTasklistBinding>inflateInternal(inflater, R.layout.fragment_other_tasklist, null, false, component);
  }

  public static FragmentOtherTasklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherTasklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when view is the root of a
    // fragment_other_tasklist layout.
    return (FragmentOtherTasklistBinding)bind(component, view, R.layout.fragment_other_tasklist);
  }
}
