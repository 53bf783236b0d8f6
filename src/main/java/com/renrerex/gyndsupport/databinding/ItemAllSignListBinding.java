/*
 * Holds five views of item_all_sign_list as final fields: an ImageView check, a LinearLayout
 * llcheck, and the tvCode, tvDepartment and tvWeight TextViews. It also has static inflate and
 * bind methods that resolve this layout id through the data binding runtime. The non-deprecated
 * overloads supply the default component, and the deprecated ones accept an explicit one.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemAllSignListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout llcheck;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameter order matches field order, and the subclass passes mapped views positionally, so
   * reordering here requires the same change there.
   */
  protected ItemAllSignListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, LinearLayout llcheck, TextView tvCode, TextView tvDepartment,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.llcheck = llcheck;
    this.tvCode = tvCode;
    this.tvDepartment = tvDepartment;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ItemAllSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass unchanged to the deprecated overload along with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllSignListBinding>inflateInternal(inflater, R.layout.item_all_sign_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached.
    return ViewDataBinding.<ItemAllSignListBinding>inflateInternal(inflater, R.layout.item_all_sign_list, null, false, component);
  }

  public static ItemAllSignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllSignListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_all_sign_list.
    return (ItemAllSignListBinding)bind(component, view, R.layout.item_all_sign_list);
  }
}
