/*
 * Gives callers typed factories for the activity_bag_printing2 layout. Each inflate overload and
 * each bind overload ends in a library call keyed by R.layout.activity_bag_printing2, and its
 * result is typed or cast to this class. The overloads without a component take one from
 * DataBindingUtil.getDefaultComponent(). The class declares no view fields, so callers reach the
 * views only through the root.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityBagPrinting2Binding extends ViewDataBinding {
  protected ActivityBagPrinting2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count tells the base class how many observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBagPrinting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this gives the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBagPrinting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBagPrinting2Binding>inflateInternal(inflater, R.layout.activity_bag_printing2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBagPrinting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBagPrinting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view that has no parent to take
    // layout parameters from.
    return ViewDataBinding.<ActivityBagPrinting2Binding>inflateInternal(inflater, R.layout.activity_bag_printing2, null, false, component);
  }

  public static ActivityBagPrinting2Binding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBagPrinting2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up the binding class by this layout id, and the cast narrows the result
    // to this type.
    return (ActivityBagPrinting2Binding)bind(component, view, R.layout.activity_bag_printing2);
  }
}
