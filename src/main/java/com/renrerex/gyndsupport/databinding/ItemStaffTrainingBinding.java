/*
 * Exposes typed references to the tvDate, tvPath and tvTitle text views of the item_staff_training
 * layout, along with inflate and bind factories for it. Every inflate variant ends at
 * inflateInternal with this layout id, and callers that give no component get the default one. The
 * bind methods cast the base result for an already inflated root view. The fields are final and
 * set once in the constructor.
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

public abstract class ItemStaffTrainingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in alphabetical order (date, path, title), whatever order they have in the
   * layout.
   */
  protected ItemStaffTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvPath, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvPath = tvPath;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStaffTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffTrainingBinding>inflateInternal(inflater, R.layout.item_staff_training, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the caller must attach the root view itself.
    return ViewDataBinding.<ItemStaffTrainingBinding>inflateInternal(inflater, R.layout.item_staff_training, null, false, component);
  }

  public static ItemStaffTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so view must be the root of item_staff_training.
    return (ItemStaffTrainingBinding)bind(component, view, R.layout.item_staff_training);
  }
}
