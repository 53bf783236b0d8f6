/*
 * Holds typed references to the five TextViews of the item_con_record_detail_list layout, and
 * creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The twin passes
 * R.layout.item_con_record_detail_list to ViewDataBinding, which returns the concrete subclass
 * that fills the fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

/**
 * Abstract, so every instance comes from a subclass that locates the views; the final fields keep
 * the views found when the binding was built.
 */
public abstract class ItemConRecordDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvdj;

  @NonNull
  public final TextView tvgg;

  @NonNull
  public final TextView tvmc;

  @NonNull
  public final TextView tvsl;

  @NonNull
  public final TextView tvzl;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected ItemConRecordDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvdj, TextView tvgg, TextView tvmc, TextView tvsl,
      TextView tvzl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvdj = tvdj;
    this.tvgg = tvgg;
    this.tvmc = tvmc;
    this.tvsl = tvsl;
    this.tvzl = tvzl;
  }

  @NonNull
  public static ItemConRecordDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConRecordDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConRecordDetailListBinding>inflateInternal(inflater, R.layout.item_con_record_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConRecordDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConRecordDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<ItemConRecordDetailListBinding>inflateInternal(inflater, R.layout.item_con_record_detail_list, null, false, component);
  }

  public static ItemConRecordDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConRecordDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast holds because the lookup
    // is keyed by this layout id.
    return (ItemConRecordDetailListBinding)bind(component, view, R.layout.item_con_record_detail_list);
  }
}
