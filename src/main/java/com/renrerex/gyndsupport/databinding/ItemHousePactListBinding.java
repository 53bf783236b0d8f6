/*
 * Exposes the four TextViews of the item_house_pact_list layout (tvbh, tvczr, tvtime, tvyy) as
 * public final fields, with static factories that inflate the layout or bind a view already made
 * from it. Factories without a component argument use DataBindingUtil.getDefaultComponent(). They
 * defer to deprecated overloads that give the layout id to ViewDataBinding.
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

public abstract class ItemHousePactListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvbh;

  @NonNull
  public final TextView tvczr;

  @NonNull
  public final TextView tvtime;

  @NonNull
  public final TextView tvyy;

  /**
   * Subclasses pass the looked-up views in this order; the fields stay fixed for the binding's
   * life.
   */
  protected ItemHousePactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvbh, TextView tvczr, TextView tvtime, TextView tvyy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvbh = tvbh;
    this.tvczr = tvczr;
    this.tvtime = tvtime;
    this.tvyy = tvyy;
  }

  @NonNull
  public static ItemHousePactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view goes into root; with false, root serves only as a source
    // of layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHousePactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHousePactListBinding>inflateInternal(inflater, R.layout.item_house_pact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHousePactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHousePactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHousePactListBinding>inflateInternal(inflater, R.layout.item_house_pact_list, null, false, component);
  }

  public static ItemHousePactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHousePactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's base binding to this layout's type.
    return (ItemHousePactListBinding)bind(component, view, R.layout.item_house_pact_list);
  }
}
