/*
 * Gives typed access to the back, title and tvRight text views of the toobar_pad layout, and
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its counterpart, which hands the work to the ViewDataBinding base. A concrete subclass finds
 * the views and passes them to the protected constructor, so the three fields are fixed for the
 * binding's life.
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

public abstract class ToobarPadBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  protected ToobarPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView title, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ToobarPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToobarPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToobarPadBinding>inflateInternal(inflater, R.layout.toobar_pad, root, attachToRoot, component);
  }

  @NonNull
  public static ToobarPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToobarPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without layout
    // params from a container; the caller supplies both when adding it.
    return ViewDataBinding.<ToobarPadBinding>inflateInternal(inflater, R.layout.toobar_pad, null, false, component);
  }

  public static ToobarPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToobarPadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from toobar_pad, because the layout id passed
    // here picks the binding class.
    return (ToobarPadBinding)bind(component, view, R.layout.toobar_pad);
  }
}
