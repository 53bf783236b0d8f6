/*
 * Gives typed access to five views of the item_supervision_et22 layout: four TextView fields and
 * an IVPicker. A subclass finds these views and passes them to the protected constructor, which
 * stores them in public final fields. The inflate overloads create a tree from
 * R.layout.item_supervision_et22, and the bind overloads attach to an existing one. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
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
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ItemSupervisionEt22Binding extends ViewDataBinding {
  @NonNull
  public final TextView df;

  @NonNull
  public final TextView dfTitle;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final TextView name;

  /**
   * tvKfYy is a TextView in this layout, whereas ItemSupervisionDetail2Binding declares a field of
   * the same name as an EditText.
   */
  @NonNull
  public final TextView tvKfYy;

  /**
   * Fields arrive in alphabetical order and are stored unchanged after ViewDataBinding records the
   * root and the field count.
   */
  protected ItemSupervisionEt22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView df, TextView dfTitle, IVPicker ivPicker, TextView name, TextView tvKfYy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.df = df;
    this.dfTitle = dfTitle;
    this.ivPicker = ivPicker;
    this.name = name;
    this.tvKfYy = tvKfYy;
  }

  @NonNull
  public static ItemSupervisionEt22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisionEt22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters, and the caller decides when
    // to add the returned tree.
    return ViewDataBinding.<ItemSupervisionEt22Binding>inflateInternal(inflater, R.layout.item_supervision_et22, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupervisionEt22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisionEt22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the new root view carries no layout parameters from one.
    return ViewDataBinding.<ItemSupervisionEt22Binding>inflateInternal(inflater, R.layout.item_supervision_et22, null, false, component);
  }

  public static ItemSupervisionEt22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupervisionEt22Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being inflated from item_supervision_et22, since the binding lookup
    // uses that layout id.
    return (ItemSupervisionEt22Binding)bind(component, view, R.layout.item_supervision_et22);
  }
}
