/*
 * Declares the handles of the item_consumables_retreat layout: a LinearLayout, llChoice, and three
 * text views, tvMun, tvTitle and tvZongMun. It also provides the static ways to create a binding.
 * The inflate and bind overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms. Those pass this layout id to inflateInternal or to the
 * base bind method.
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

public abstract class ItemConsumablesRetreatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final TextView tvMun;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZongMun;

  /**
   * The parameters come in name order, which the subclass must follow when passing its looked-up
   * views.
   */
  protected ItemConsumablesRetreatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llChoice, TextView tvMun, TextView tvTitle,
      TextView tvZongMun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChoice = llChoice;
    this.tvMun = tvMun;
    this.tvTitle = tvTitle;
    this.tvZongMun = tvZongMun;
  }

  @NonNull
  public static ItemConsumablesRetreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesRetreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id decides both what is inflated and which binding is built.
    return ViewDataBinding.<ItemConsumablesRetreatBinding>inflateInternal(inflater, R.layout.item_consumables_retreat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumablesRetreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesRetreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached view.
    return ViewDataBinding.<ItemConsumablesRetreatBinding>inflateInternal(inflater, R.layout.item_consumables_retreat, null, false, component);
  }

  public static ItemConsumablesRetreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumablesRetreatBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is a general ViewDataBinding, so it is cast here.
    return (ItemConsumablesRetreatBinding)bind(component, view, R.layout.item_consumables_retreat);
  }
}
