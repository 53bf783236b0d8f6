/*
 * Holds the views of R.layout.item_escoet_pays_list, which are six text views and the etRemark
 * EditText, plus static factories that inflate the layout or bind an existing view. Inflate
 * overloads end in inflateInternal with this layout id, and bind overloads end in the base class
 * bind. The concrete binding returned sets these fields through the protected constructor.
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

public abstract class ItemEscoetPaysListBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView fwrq;

  @NonNull
  public final TextView lxry;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTk;

  @NonNull
  public final TextView zflx;

  protected ItemEscoetPaysListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, EditText etRemark, TextView fwrq, TextView lxry, TextView tvSn,
      TextView tvTk, TextView zflx) {
    // _localFieldCount sizes the base class's observed-field table, and
    // ItemEscoetPaysListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.etRemark = etRemark;
    this.fwrq = fwrq;
    this.lxry = lxry;
    this.tvSn = tvSn;
    this.tvTk = tvTk;
    this.zflx = zflx;
  }

  @NonNull
  public static ItemEscoetPaysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEscoetPaysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params, and when attachToRoot is true the inflated view is also
    // added to it.
    return ViewDataBinding.<ItemEscoetPaysListBinding>inflateInternal(inflater, R.layout.item_escoet_pays_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEscoetPaysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEscoetPaysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view returns detached and with no parent layout params.
    return ViewDataBinding.<ItemEscoetPaysListBinding>inflateInternal(inflater, R.layout.item_escoet_pays_list, null, false, component);
  }

  public static ItemEscoetPaysListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEscoetPaysListBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from item_escoet_pays_list, which the cast depends on.
    return (ItemEscoetPaysListBinding)bind(component, view, R.layout.item_escoet_pays_list);
  }
}
