/*
 * Gives typed, non-null access to the Button btnSign and the RecyclerView recycleView of layout
 * activity_sign_in. The concrete subclass supplies both views through the protected constructor
 * once it has found them in the tree. Static inflate overloads create that tree, and bind
 * overloads wrap an existing one. The forms without a component fetch DataBindingUtil's default
 * component and call the deprecated forms, which delegate to ViewDataBinding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Parameters follow field order, button first, which differs from the slot order used by the
   * subclass.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSign, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.recycleView = recycleView;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
   * supplies layout params.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates R.layout.activity_sign_in; the component, possibly null, is passed through
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  /**
   * The inflated tree has no parent, so layout_ attributes on its top view apply only after the
   * caller adds it to one.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  /**
   * For a view from an activity_sign_in tree; the result is cast to this type.
   */
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding through ViewDataBinding by layout id and narrows it to this class.
   */
  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
