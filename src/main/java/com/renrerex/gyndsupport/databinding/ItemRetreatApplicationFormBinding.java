/*
 * Exposes the five TextViews of the item_retreat_application_form layout as final fields. Static
 * factories inflate that layout or attach to a view already inflated from it. Every inflate
 * overload reaches inflateInternal and every bind overload reaches the inherited bind, each with
 * R.layout.item_retreat_application_form, so the library chooses the concrete subclass.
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

public abstract class ItemRetreatApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChNum;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already located, in alphabetical order of their names: tvChNum, tvCode, tvName,
   * tvNum, tvTitle.
   */
  protected ItemRetreatApplicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChNum, TextView tvCode, TextView tvName, TextView tvNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChNum = tvChNum;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRetreatApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRetreatApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRetreatApplicationFormBinding>inflateInternal(inflater, R.layout.item_retreat_application_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRetreatApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRetreatApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back detached.
    return ViewDataBinding.<ItemRetreatApplicationFormBinding>inflateInternal(inflater, R.layout.item_retreat_application_form, null, false, component);
  }

  public static ItemRetreatApplicationFormBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from item_retreat_application_form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRetreatApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRetreatApplicationFormBinding)bind(component, view, R.layout.item_retreat_application_form);
  }
}
