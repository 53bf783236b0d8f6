/*
 * Gives typed access to the views of the item_supervision_detail2 layout. A subclass finds the ten
 * views and passes them to the protected constructor, which stores each one in a public final
 * field. The static inflate overloads build a new view tree from the layout, and the bind
 * overloads attach a binding to a tree that was already inflated from it. Both kinds of overload
 * end in ViewDataBinding helpers keyed by R.layout.item_supervision_detail2. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ItemSupervisionDetail2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The five tv fields are CheckBox widgets in this layout, while the same names are TextView
   * fields in ItemSupervisionEt2Binding, so code shared between the two items cannot assume one
   * widget type.
   */
  @NonNull
  public final CheckBox tv1;

  @NonNull
  public final CheckBox tv2;

  @NonNull
  public final CheckBox tv3;

  @NonNull
  public final CheckBox tv4;

  @NonNull
  public final CheckBox tv5;

  @NonNull
  public final EditText tvKfYy;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
   * track; ItemSupervisionDetail2BindingImpl passes 0. Each view argument is stored exactly as
   * given.
   */
  protected ItemSupervisionDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, IVPicker ivPicker, TextView name,
      RecyclerView recyclerView, CheckBox tv1, CheckBox tv2, CheckBox tv3, CheckBox tv4,
      CheckBox tv5, EditText tvKfYy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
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
  public static ItemSupervisionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result equals the four-argument call when no component
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root. With attachToRoot false, root only
    // supplies layout parameters and the new tree is not added to it, which is how a RecyclerView
    // adapter needs its rows.
    return ViewDataBinding.<ItemSupervisionDetail2Binding>inflateInternal(inflater, R.layout.item_supervision_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupervisionDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemSupervisionDetail2Binding>inflateInternal(inflater, R.layout.item_supervision_detail2, null, false, component);
  }

  public static ItemSupervisionDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupervisionDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, so the cast holds only for a view inflated from
    // item_supervision_detail2.
    return (ItemSupervisionDetail2Binding)bind(component, view, R.layout.item_supervision_detail2);
  }
}
