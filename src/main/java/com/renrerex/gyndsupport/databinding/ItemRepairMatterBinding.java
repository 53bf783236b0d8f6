/*
 * Exposes the one TextView of the item_repair_matter layout as a final field. Static factories
 * inflate that layout or attach to a view already inflated from it. All paths end in
 * inflateInternal or the inherited bind with R.layout.item_repair_matter.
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

public abstract class ItemRepairMatterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * tvName arrives already located by the subclass; _localFieldCount is how many observables it
   * tracks.
   */
  protected ItemRepairMatterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRepairMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepairMatterBinding>inflateInternal(inflater, R.layout.item_repair_matter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so no parent layout params apply.
    return ViewDataBinding.<ItemRepairMatterBinding>inflateInternal(inflater, R.layout.item_repair_matter, null, false, component);
  }

  public static ItemRepairMatterBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from item_repair_matter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairMatterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRepairMatterBinding)bind(component, view, R.layout.item_repair_matter);
  }
}
