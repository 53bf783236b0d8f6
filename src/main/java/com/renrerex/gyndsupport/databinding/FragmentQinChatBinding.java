/*
 * Holds a typed reference to chatRight, the one view with an id in the fragment_qin_chat layout.
 * Each inflate and bind overload ends in a ViewDataBinding helper that builds the concrete
 * subclass and passes the found view to the protected constructor. Overloads without a component
 * argument add DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class FragmentQinChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatRight;

  /**
   * _localFieldCount is 0 from the subclass, as this layout has no observed fields.
   */
  protected FragmentQinChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRight = chatRight;
  }

  @NonNull
  public static FragmentQinChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQinChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_qin_chat. With attachToRoot false, root only lends layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<FragmentQinChatBinding>inflateInternal(inflater, R.layout.fragment_qin_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQinChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQinChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentQinChatBinding>inflateInternal(inflater, R.layout.fragment_qin_chat, null, false, component);
  }

  public static FragmentQinChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQinChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_qin_chat layout.
    return (FragmentQinChatBinding)bind(component, view, R.layout.fragment_qin_chat);
  }
}
