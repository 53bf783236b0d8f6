/*
 * Gives typed access to the item_my_wages_list layout, whose only named view is the tvmc text
 * view. The inflate overloads build the view tree from that layout and return its binding, and the
 * bind overloads wrap a view already inflated from it. Each shorter overload fills in
 * DataBindingUtil's default component and forwards to a longer one. Only the longer ones reach the
 * library, which creates the concrete subclass that supplies tvmc to the protected constructor.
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

public abstract class ItemMyWagesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvmc;

  protected ItemMyWagesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvmc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvmc = tvmc;
  }

  @NonNull
  public static ItemMyWagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyWagesListBinding>inflateInternal(inflater, R.layout.item_my_wages_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyWagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyWagesListBinding>inflateInternal(inflater, R.layout.item_my_wages_list, null, false, component);
  }

  public static ItemMyWagesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyWagesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyWagesListBinding)bind(component, view, R.layout.item_my_wages_list);
  }
}
