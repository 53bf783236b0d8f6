/*
 * Declares the two text views of the new-message notification layout and the static calls that
 * inflate it or attach to an existing view from it. Component-free overloads supply the default
 * component and forward to deprecated versions, which pass the layout id to the library. The
 * concrete subclass then hands both text views to the protected constructor.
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

public abstract class ActivityNewMessageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns the two final handles once; their order here decides the argument order the subclass
   * must use.
   */
  protected ActivityNewMessageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOpen, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpen = tvOpen;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityNewMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When true, attachToRoot adds the inflated root to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMessageNotificationBinding>inflateInternal(inflater, R.layout.activity_new_message_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root to a container later.
    return ViewDataBinding.<ActivityNewMessageNotificationBinding>inflateInternal(inflater, R.layout.activity_new_message_notification, null, false, component);
  }

  public static ActivityNewMessageNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMessageNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Must be given the root view of this layout; the result is cast to this type.
    return (ActivityNewMessageNotificationBinding)bind(component, view, R.layout.activity_new_message_notification);
  }
}
