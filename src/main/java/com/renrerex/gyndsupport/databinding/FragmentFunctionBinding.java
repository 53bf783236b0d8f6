/*
 * Gives typed access to thirteen views of the fragment_function layout, among them a Banner, a
 * SmartRefreshLayout, two RecyclerViews, a MarqueTextView and a CardView. All inflate overloads
 * reach ViewDataBinding.inflateInternal and both bind overloads reach ViewDataBinding.bind, each
 * with R.layout.fragment_function, so every entry point yields a binding for the same layout. The
 * views arrive once through the protected constructor and stay in public final fields that callers
 * read after inflation.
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

public abstract class FragmentFunctionBinding extends ViewDataBinding {
  /**
   * This is the view with id banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnXq;

  @NonNull
  public final LinearLayout friend;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout lookXinwen;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RelativeLayout noticeDetail;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A second list view, separate from recycleView; the two come from the ids recycleView1 and
   * recycleView.
   */
  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final TextView tvName;

  /**
   * MarqueTextView is a class from this app's utils package; the field type must match the view
   * declared in the layout for the subclass's cast to succeed.
   */
  @NonNull
  public final MarqueTextView tvNotice;

  @NonNull
  public final CardView wyqd;

  @NonNull
  public final LinearLayout ygxx;

  /**
   * The thirteen view arguments follow the alphabetical order of the field names, which differs
   * from the slot order a subclass may use, so each view must be passed in its own position.
   */
  protected FragmentFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Button btnXq, LinearLayout friend, LinearLayout llAll, LinearLayout lookXinwen,
      SmartRefreshLayout mSmartRefreshLayout, RelativeLayout noticeDetail, RecyclerView recycleView,
      RecyclerView recycleView1, TextView tvName, MarqueTextView tvNotice, CardView wyqd,
      LinearLayout ygxx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnXq = btnXq;
    this.friend = friend;
    this.llAll = llAll;
    this.lookXinwen = lookXinwen;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.noticeDetail = noticeDetail;
    this.recycleView = recycleView;
    this.recycleView1 = recycleView1;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.wyqd = wyqd;
    this.ygxx = ygxx;
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFunctionBinding>inflateInternal(inflater, R.layout.fragment_function, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentFunctionBinding>inflateInternal(inflater, R.layout.fragment_function, null, false, component);
  }

  public static FragmentFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.fragment_function is of this type.
    return (FragmentFunctionBinding)bind(component, view, R.layout.fragment_function);
  }
}
