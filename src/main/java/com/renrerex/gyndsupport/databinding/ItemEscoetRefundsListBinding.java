/*
 * Holds the views of R.layout.item_escoet_refunds_list, which are six text views and the etRemark
 * EditText, along with static factories that inflate the layout or bind an existing view. Inflate
 * overloads reach inflateInternal with this layout id, and bind overloads reach the base class
 * bind. The concrete binding they return sets these fields through the protected constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemEscoetRefundsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView lxry;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView zflx;

  protected ItemEscoetRefundsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, EditText etRemark, TextView lxry, TextView title1, TextView title3,
      TextView tvSn, TextView zflx) {
    // _localFieldCount sizes the base class's observed-field table, and
    // ItemEscoetRefundsListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.etRemark = etRemark;
    this.lxry = lxry;
    this.title1 = title1;
    this.title3 = title3;
    this.tvSn = tvSn;
    this.zflx = zflx;
  }

  @NonNull
  public static ItemEscoetRefundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEscoetRefundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<ItemEscoetRefundsListBinding>inflateInternal(inflater, R.layout.item_escoet_refunds_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEscoetRefundsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEscoetRefundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller gets a detached view without parent layout params.
    return ViewDataBinding.<ItemEscoetRefundsListBinding>inflateInternal(inflater, R.layout.item_escoet_refunds_list, null, false, component);
  }

  public static ItemEscoetRefundsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEscoetRefundsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_escoet_refunds_list, the layout id given
    // here.
    return (ItemEscoetRefundsListBinding)bind(component, view, R.layout.item_escoet_refunds_list);
  }
}
