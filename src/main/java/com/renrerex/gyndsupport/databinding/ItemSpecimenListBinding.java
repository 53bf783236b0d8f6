/*
 * Holds typed references to the tvText, tvks and tvtime views of the item_specimen_list layout,
 * plus factory methods that create the binding. Both inflate paths, with or without a parent, call
 * inflateInternal with this layout id; the two-argument forms supply the default component. bind
 * wraps a view that is already inflated and casts the result. All three fields are set once in the
 * constructor and are never reassigned.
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

public abstract class ItemSpecimenListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvks;

  @NonNull
  public final TextView tvtime;

  /**
   * The concrete subclass looks up these three text views and passes them here, in parameter
   * order.
   */
  protected ItemSpecimenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText, TextView tvks, TextView tvtime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.tvks = tvks;
    this.tvtime = tvtime;
  }

  @NonNull
  public static ItemSpecimenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecimenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSpecimenListBinding>inflateInternal(inflater, R.layout.item_specimen_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecimenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecimenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemSpecimenListBinding>inflateInternal(inflater, R.layout.item_specimen_list, null, false, component);
  }

  public static ItemSpecimenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecimenListBinding bind(@NonNull View view, @Nullable Object component) {
    // This fails unless view is the root of item_specimen_list.
    return (ItemSpecimenListBinding)bind(component, view, R.layout.item_specimen_list);
  }
}
