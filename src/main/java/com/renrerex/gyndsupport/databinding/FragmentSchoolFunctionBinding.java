/*
 * Holds typed references to the fifteen views with ids in the fragment_school_function layout.
 * Banner comes from the com.youth.banner library and SmartRefreshLayout from the com.scwang
 * library. Every inflate and bind overload ends in a ViewDataBinding helper that builds the
 * concrete subclass. That subclass passes the located views to the protected constructor, which
 * stores them in the public final fields. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones. The layout has no
 * includes, so no contained binding is registered.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.MarqueTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentSchoolFunctionBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnXq;

  @NonNull
  public final LinearLayout friend;

  @NonNull
  public final LinearLayout indicator2;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout lookXinwen;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RelativeLayout noticeDetail;

  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final RecyclerView recycleView2;

  @NonNull
  public final View rwlb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MarqueTextView tvNotice;

  @NonNull
  public final CardView wyqd;

  @NonNull
  public final LinearLayout ygxx;

  /**
   * Parameters follow the field names in sorted order. Five are LinearLayouts and two are
   * RecyclerViews, so swapping two of the same type compiles but stores the wrong view.
   */
  protected FragmentSchoolFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, Button btnXq, LinearLayout friend,
      LinearLayout indicator2, LinearLayout llAll, LinearLayout lookXinwen,
      SmartRefreshLayout mSmartRefreshLayout, RelativeLayout noticeDetail,
      RecyclerView recycleView1, RecyclerView recycleView2, View rwlb, TextView tvName,
      MarqueTextView tvNotice, CardView wyqd, LinearLayout ygxx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnXq = btnXq;
    this.friend = friend;
    this.indicator2 = indicator2;
    this.llAll = llAll;
    this.lookXinwen = lookXinwen;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.noticeDetail = noticeDetail;
    // recycleView1 and recycleView2 share a type; which one each field holds depends only on the
    // argument order the subclass uses.
    this.recycleView1 = recycleView1;
    this.recycleView2 = recycleView2;
    // rwlb is typed as a plain View, so callers must cast it before using anything a subclass
    // adds.
    this.rwlb = rwlb;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.wyqd = wyqd;
    this.ygxx = ygxx;
  }

  @NonNull
  public static FragmentSchoolFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_school_function. With attachToRoot false, root only lends layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentSchoolFunctionBinding>inflateInternal(inflater, R.layout.fragment_school_function, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentSchoolFunctionBinding>inflateInternal(inflater, R.layout.fragment_school_function, null, false, component);
  }

  public static FragmentSchoolFunctionBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_school_function layout.
    return (FragmentSchoolFunctionBinding)bind(component, view, R.layout.fragment_school_function);
  }
}
