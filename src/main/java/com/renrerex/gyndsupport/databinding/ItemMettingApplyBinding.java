/*
 * Declares six text-view references for the item_metting_apply layout and the static ways to
 * inflate or attach that layout as this type. Each inflate overload reaches inflateInternal with
 * the layout id, and bind casts the base bind result. The component-free overloads pass
 * DataBindingUtil's default component. The concrete subclass fills the six fields through the
 * protected constructor, after which they never change.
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

public abstract class ItemMettingApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView img;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title5555;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass its views in the same
   * order: endTime, img, realName, startTime, title, then title5555.
   */
  protected ItemMettingApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endTime, TextView img, TextView realName, TextView startTime, TextView title,
      TextView title5555) {
    // Hands the root and the observed-field count to the base binding before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.img = img;
    this.realName = realName;
    this.startTime = startTime;
    this.title = title;
    this.title5555 = title5555;
  }

  @NonNull
  public static ItemMettingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMettingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is attached to root only when attachToRoot is true. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ItemMettingApplyBinding>inflateInternal(inflater, R.layout.item_metting_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMettingApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, which falls through to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMettingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller adds the row to a container
    // itself.
    return ViewDataBinding.<ItemMettingApplyBinding>inflateInternal(inflater, R.layout.item_metting_apply, null, false, component);
  }

  public static ItemMettingApplyBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMettingApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views from item_metting_apply.
    return (ItemMettingApplyBinding)bind(component, view, R.layout.item_metting_apply);
  }
}
