/*
 * Gives typed, direct references to the views of the fragment_zz_function layout, so fragment code
 * can reach them without findViewById. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Both paths end
 * in a concrete subclass whose constructor passes each view to the protected constructor here,
 * which stores it in a final field. The overloads that take no component forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(), so every path runs through one shared inflation
 * or bind call. The fields are set once, during construction, and are never reassigned.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.MarqueTextView;
import com.youth.banner.Banner;

/**
 * Abstract, so instances exist only through a subclass created during inflate or bind. The fields
 * cover a SmartRefreshLayout, a Banner, a RecyclerView, a MarqueTextView, a CardView and plain
 * text, image, button and layout views.
 */
public abstract class FragmentZzFunctionBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnXq;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final Button ckxq;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final LinearLayout friend;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout imgName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final LinearLayout llQd;

  @NonNull
  public final LinearLayout lookXinwen;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RelativeLayout noticeDetail;

  @NonNull
  public final TextView realName;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final LinearLayout task1;

  @NonNull
  public final LinearLayout task2;

  @NonNull
  public final LinearLayout task3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MarqueTextView tvNotice;

  @NonNull
  public final CardView wyqd;

  @NonNull
  public final LinearLayout ygxx;

  /**
   * The argument order must match the order in which the subclass casts entries of its bindings
   * array. Swapping two arguments of the same type, such as count1 and count2, still compiles but
   * points each field at the other view. _localFieldCount goes straight to ViewDataBinding, which
   * sizes its array of field observers from it.
   */
  protected FragmentZzFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Button btnXq, TextView centerTitle, Button ckxq, TextView count,
      TextView count1, TextView count2, LinearLayout friend, ImageView headImg,
      LinearLayout imgName, ImageView ivArrow, TextView leftTitle, LinearLayout llIndex,
      LinearLayout llQd, LinearLayout lookXinwen, SmartRefreshLayout mSmartRefreshLayout,
      RelativeLayout noticeDetail, TextView realName, RecyclerView recycleView, TextView rightTitle,
      LinearLayout rlTitle, TextView statusTxt, LinearLayout task1, LinearLayout task2,
      LinearLayout task3, TextView title, TextView tv1, TextView tv2, TextView tv3, TextView tvName,
      MarqueTextView tvNotice, CardView wyqd, LinearLayout ygxx) {
    // The superclass must be initialised before the view fields because ViewDataBinding keeps the
    // root view and the component that the rest of the binding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnXq = btnXq;
    this.centerTitle = centerTitle;
    this.ckxq = ckxq;
    this.count = count;
    this.count1 = count1;
    this.count2 = count2;
    this.friend = friend;
    this.headImg = headImg;
    this.imgName = imgName;
    this.ivArrow = ivArrow;
    this.leftTitle = leftTitle;
    this.llIndex = llIndex;
    this.llQd = llQd;
    this.lookXinwen = lookXinwen;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.noticeDetail = noticeDetail;
    this.realName = realName;
    this.recycleView = recycleView;
    this.rightTitle = rightTitle;
    this.rlTitle = rlTitle;
    this.statusTxt = statusTxt;
    this.task1 = task1;
    this.task2 = task2;
    this.task3 = task3;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.wyqd = wyqd;
    this.ygxx = ygxx;
  }

  /**
   * Uses the default binding component, so binding adapters registered through
   * DataBindingUtil.setDefaultComponent apply to this inflation. The layout is attached to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentZzFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shared inflation routine for the parented overload. It passes
   * R.layout.fragment_zz_function so that the library can build the matching concrete binding for
   * the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentZzFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZzFunctionBinding>inflateInternal(inflater, R.layout.fragment_zz_function, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by way of the component overload below. The caller must add the
   * returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentZzFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false mean the root view is returned detached, and layout parameters from a
   * parent are not applied to it.
   */
  @NonNull
  @Deprecated
  public static FragmentZzFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZzFunctionBinding>inflateInternal(inflater, R.layout.fragment_zz_function, null, false, component);
  }

  /**
   * Wraps a view that already exists, such as one inflated elsewhere from fragment_zz_function,
   * using the default component.
   */
  public static FragmentZzFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result. Callers
   * therefore receive the concrete subclass through this abstract type.
   */
  @Deprecated
  public static FragmentZzFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZzFunctionBinding)bind(component, view, R.layout.fragment_zz_function);
  }
}
