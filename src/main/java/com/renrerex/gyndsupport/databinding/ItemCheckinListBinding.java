/*
 * Exposes the item_checkin_list layout's seven text views as final fields, assigned once by the
 * protected constructor, and offers static factories that inflate that layout or bind a view
 * already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * the base bind with R.layout.item_checkin_list.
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

public abstract class ItemCheckinListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvdj;

  @NonNull
  public final TextView tvgg;

  @NonNull
  public final TextView tvlx;

  @NonNull
  public final TextView tvmc;

  @NonNull
  public final TextView tvrz;

  @NonNull
  public final TextView tvtfbz;

  @NonNull
  public final TextView tvtftime;

  /**
   * Seven TextView parameters in field-name order (tvdj, tvgg, tvlx, tvmc, tvrz, tvtfbz,
   * tvtftime); since the types match, an out-of-order call compiles but swaps views.
   */
  protected ItemCheckinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvdj, TextView tvgg, TextView tvlx, TextView tvmc, TextView tvrz, TextView tvtfbz,
      TextView tvtftime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvdj = tvdj;
    this.tvgg = tvgg;
    this.tvlx = tvlx;
    this.tvmc = tvmc;
    this.tvrz = tvrz;
    this.tvtfbz = tvtfbz;
    this.tvtftime = tvtftime;
  }

  @NonNull
  public static ItemCheckinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckinListBinding>inflateInternal(inflater, R.layout.item_checkin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, and the layout's own layout attributes are
    // not applied from a parent.
    return ViewDataBinding.<ItemCheckinListBinding>inflateInternal(inflater, R.layout.item_checkin_list, null, false, component);
  }

  public static ItemCheckinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckinListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from any other layout would not match R.layout.item_checkin_list; the result
    // is cast to this type.
    return (ItemCheckinListBinding)bind(component, view, R.layout.item_checkin_list);
  }
}
