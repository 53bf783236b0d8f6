/*
 * Gives typed access to nine views of the item_supervision_et2 layout: an IVPicker, a RecyclerView
 * and seven TextView fields. A subclass finds these views and passes them to the protected
 * constructor, which keeps them in public final fields. The static inflate overloads build a tree
 * from R.layout.item_supervision_et2, and the bind overloads wrap a tree already inflated from it.
 * The component-free overloads forward DataBindingUtil.getDefaultComponent() to the deprecated
 * forms.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ItemSupervisionEt2Binding extends ViewDataBinding {
  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final TextView name;

  /**
   * This binding only exposes the nested RecyclerView; the caller must attach its adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tv1 to tv5 are plain TextView fields here, whereas ItemSupervisionDetail2Binding declares
   * fields of the same names as CheckBox.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvKfYy;

  /**
   * The parameters follow alphabetical field order, and each view is stored unchanged.
   */
  protected ItemSupervisionEt2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IVPicker ivPicker, TextView name, RecyclerView recyclerView, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tvKfYy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicker = ivPicker;
    this.name = name;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvKfYy = tvKfYy;
  }

  @NonNull
  public static ItemSupervisionEt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisionEt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root shapes the layout parameters but the tree is returned
    // unattached.
    return ViewDataBinding.<ItemSupervisionEt2Binding>inflateInternal(inflater, R.layout.item_supervision_et2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupervisionEt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisionEt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result has no layout parameters from a container.
    return ViewDataBinding.<ItemSupervisionEt2Binding>inflateInternal(inflater, R.layout.item_supervision_et2, null, false, component);
  }

  public static ItemSupervisionEt2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupervisionEt2Binding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_supervision_et2, since the mapper is keyed by
    // that layout id.
    return (ItemSupervisionEt2Binding)bind(component, view, R.layout.item_supervision_et2);
  }
}
