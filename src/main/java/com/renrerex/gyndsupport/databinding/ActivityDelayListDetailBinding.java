/*
 * Declares typed fields for a detail layout made of three LinearLayout containers and seven
 * TextViews. It provides static inflate and bind overloads, each of which passes
 * R.layout.activity_delay_list_detail to ViewDataBinding.inflateInternal or bind. The subclass
 * supplies every view through the protected constructor, and the fields stay fixed after that.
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

public abstract class ActivityDelayListDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShr;

  @NonNull
  public final LinearLayout llShrq;

  @NonNull
  public final LinearLayout llShyj;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView shRemark;

  @NonNull
  public final TextView todoKssj;

  @NonNull
  public final TextView tvDd;

  @NonNull
  public final TextView tvHg;

  @NonNull
  public final TextView tvPfrq;

  @NonNull
  public final TextView tvZt;

  /**
   * Parameters are the three LinearLayouts first, then the TextViews, each group in alphabetical
   * order. A subclass must match this order, because each argument is stored in the field of the
   * same name.
   */
  protected ActivityDelayListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llShr, LinearLayout llShrq, LinearLayout llShyj,
      TextView remark, TextView shRemark, TextView todoKssj, TextView tvDd, TextView tvHg,
      TextView tvPfrq, TextView tvZt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShr = llShr;
    this.llShrq = llShrq;
    this.llShyj = llShyj;
    this.remark = remark;
    this.shRemark = shRemark;
    this.todoKssj = todoKssj;
    this.tvDd = tvDd;
    this.tvHg = tvHg;
    this.tvPfrq = tvPfrq;
    this.tvZt = tvZt;
  }

  @NonNull
  public static ActivityDelayListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelayListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters.
    return ViewDataBinding.<ActivityDelayListDetailBinding>inflateInternal(inflater, R.layout.activity_delay_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDelayListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelayListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place the returned root.
    return ViewDataBinding.<ActivityDelayListDetailBinding>inflateInternal(inflater, R.layout.activity_delay_list_detail, null, false, component);
  }

  public static ActivityDelayListDetailBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDelayListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and narrows the base type.
    return (ActivityDelayListDetailBinding)bind(component, view, R.layout.activity_delay_list_detail);
  }
}
