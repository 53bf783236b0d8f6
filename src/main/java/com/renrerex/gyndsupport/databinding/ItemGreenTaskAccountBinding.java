/*
 * Exposes the title, tvPeople and tvtime text views of the item_green_task_account layout through
 * a binding object. Inflate and bind overloads without a component use DataBindingUtil's default
 * component. Each path passes the layout id to ViewDataBinding, which builds the matching subclass
 * and feeds the three views into the protected constructor.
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
 * All three fields are TextViews and final; note that the field is tvtime in lower case, not
 * tvTime as in the other item bindings.
 */
public abstract class ItemGreenTaskAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvtime;

  protected ItemGreenTaskAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView tvPeople, TextView tvtime) {
    // The views are assigned after the parent constructor, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvPeople = tvPeople;
    this.tvtime = tvtime;
  }

  @NonNull
  public static ItemGreenTaskAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use attachToRoot false when a container such as a list attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreenTaskAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGreenTaskAccountBinding>inflateInternal(inflater, R.layout.item_green_task_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGreenTaskAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreenTaskAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGreenTaskAccountBinding>inflateInternal(inflater, R.layout.item_green_task_account, null, false, component);
  }

  public static ItemGreenTaskAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGreenTaskAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // item_green_task_account selects the binding class, so the cast needs a view inflated from
    // that layout.
    return (ItemGreenTaskAccountBinding)bind(component, view, R.layout.item_green_task_account);
  }
}
