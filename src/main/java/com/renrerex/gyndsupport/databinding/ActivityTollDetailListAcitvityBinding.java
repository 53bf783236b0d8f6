/*
 * Exposes the views of the activity_toll_detail_list_acitvity layout as typed public fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in the data binding library with this one layout id.
 * ActivityTollDetailListAcitvityBindingImpl locates the views and fills the fields through the
 * protected constructor.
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

public abstract class ActivityTollDetailListAcitvityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvbz;

  @NonNull
  public final TextView tvdw;

  @NonNull
  public final TextView tvfs;

  @NonNull
  public final TextView tvgg;

  @NonNull
  public final TextView tvgs;

  @NonNull
  public final TextView tvjb;

  @NonNull
  public final TextView tvlb;

  @NonNull
  public final TextView tvmj;

  @NonNull
  public final TextView tvry;

  @NonNull
  public final TextView tvwz;

  /**
   * Called only by the Impl subclass once it has located the views. _localFieldCount is how many
   * observed objects the base class tracks, and the Impl passes zero because this layout has no
   * variables or included layouts.
   */
  protected ActivityTollDetailListAcitvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll2, TextView tvSize, TextView tvTitle, TextView tvbz,
      TextView tvdw, TextView tvfs, TextView tvgg, TextView tvgs, TextView tvjb, TextView tvlb,
      TextView tvmj, TextView tvry, TextView tvwz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll2 = ll2;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvbz = tvbz;
    this.tvdw = tvdw;
    this.tvfs = tvfs;
    this.tvgg = tvgg;
    this.tvgs = tvgs;
    this.tvjb = tvjb;
    this.tvlb = tvlb;
    this.tvmj = tvmj;
    this.tvry = tvry;
    this.tvwz = tvwz;
  }

  /**
   * Equivalent to the four-argument form with DataBindingUtil.getDefaultComponent(). When
   * attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ActivityTollDetailListAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTollDetailListAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTollDetailListAcitvityBinding>inflateInternal(inflater, R.layout.activity_toll_detail_list_acitvity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must put the root view into a hierarchy.
   */
  @NonNull
  public static ActivityTollDetailListAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTollDetailListAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTollDetailListAcitvityBinding>inflateInternal(inflater, R.layout.activity_toll_detail_list_acitvity, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of creating new views. The view must come from
   * activity_toll_detail_list_acitvity, because that layout id is what the library binds against.
   */
  public static ActivityTollDetailListAcitvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTollDetailListAcitvityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTollDetailListAcitvityBinding)bind(component, view, R.layout.activity_toll_detail_list_acitvity);
  }
}
