/*
 * Declares the typed view references for the item_message_notice layout: a status image and three
 * text views. It also provides the static entry points that create or attach a binding. Every
 * inflate overload ends in inflateInternal with that layout id, and each bind overload casts the
 * result of the base bind call. The overloads without a component pass DataBindingUtil's default
 * component, so the global default applies unless a caller supplies its own.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, passing views it has already located. The base class uses
   * _localFieldCount to know how many observable fields to track.
   */
  protected ItemMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message_notice under the given parent. Layout params come from root, and the
    // new view is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemMessageNoticeBinding>inflateInternal(inflater, R.layout.item_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's layout params are resolved only once it is later
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<ItemMessageNoticeBinding>inflateInternal(inflater, R.layout.item_message_notice, null, false, component);
  }

  public static ItemMessageNoticeBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_message_notice. A view from another layout does not
    // yield this type.
    return (ItemMessageNoticeBinding)bind(component, view, R.layout.item_message_notice);
  }
}
