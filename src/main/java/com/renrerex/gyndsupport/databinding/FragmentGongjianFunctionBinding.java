/*
 * Gives typed access to eighteen views of the fragment_gongjian_function layout, including a
 * Banner, a SmartRefreshLayout, one RecyclerView, three count TextViews and three task
 * LinearLayouts. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind, always with R.layout.fragment_gongjian_function. A
 * subclass passes the views once through the protected constructor, after which they sit in public
 * final fields for callers to read.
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

public abstract class FragmentGongjianFunctionBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnXq;

  /**
   * count, count1 and count2 are three separate TextViews; the suffixes only tell them apart.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final LinearLayout friend;

  @NonNull
  public final LinearLayout indicator2;

  @NonNull
  public final LinearLayout lookXinwen;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RelativeLayout noticeDetail;

  /**
   * The only RecyclerView in this binding is recycleView2; there is no recycleView or recycleView1
   * field here.
   */
  @NonNull
  public final RecyclerView recycleView2;

  /**
   * task1 to task3 are three distinct LinearLayouts, each set from its own constructor argument.
   */
  @NonNull
  public final LinearLayout task1;

  @NonNull
  public final LinearLayout task2;

  @NonNull
  public final LinearLayout task3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MarqueTextView tvNotice;

  @NonNull
  public final CardView wyqd;

  @NonNull
  public final LinearLayout ygxx;

  /**
   * Eighteen view arguments follow _localFieldCount in alphabetical field order, and each is
   * stored unchanged in the field of the same name. Because neighbouring arguments share types,
   * swapping for example count and count1 would still compile while binding the wrong views, so
   * the order must be kept.
   */
  protected FragmentGongjianFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, Button btnXq, TextView count, TextView count1,
      TextView count2, LinearLayout friend, LinearLayout indicator2, LinearLayout lookXinwen,
      SmartRefreshLayout mSmartRefreshLayout, RelativeLayout noticeDetail,
      RecyclerView recycleView2, LinearLayout task1, LinearLayout task2, LinearLayout task3,
      TextView tvName, MarqueTextView tvNotice, CardView wyqd, LinearLayout ygxx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnXq = btnXq;
    this.count = count;
    this.count1 = count1;
    this.count2 = count2;
    this.friend = friend;
    this.indicator2 = indicator2;
    this.lookXinwen = lookXinwen;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.noticeDetail = noticeDetail;
    this.recycleView2 = recycleView2;
    this.task1 = task1;
    this.task2 = task2;
    this.task3 = task3;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.wyqd = wyqd;
    this.ygxx = ygxx;
  }

  @NonNull
  public static FragmentGongjianFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGongjianFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGongjianFunctionBinding>inflateInternal(inflater, R.layout.fragment_gongjian_function, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGongjianFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGongjianFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: the root is null and attachToRoot is false, so the returned root
    // view is not attached anywhere.
    return ViewDataBinding.<FragmentGongjianFunctionBinding>inflateInternal(inflater, R.layout.fragment_gongjian_function, null, false, component);
  }

  public static FragmentGongjianFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGongjianFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a
    // FragmentGongjianFunctionBinding; a view inflated from another layout does not meet that
    // assumption.
    return (FragmentGongjianFunctionBinding)bind(component, view, R.layout.fragment_gongjian_function);
  }
}
