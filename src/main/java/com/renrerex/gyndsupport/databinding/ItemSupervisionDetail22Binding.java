/*
 * Gives typed access to six views of the item_supervision_detail22 layout: btnAdd, the EditTexts
 * df and tvKfYy, the TextViews dfTitle and name, and an IVPicker widget. It offers inflate and
 * bind factories for that layout. Each inflate overload reaches inflateInternal with this layout
 * id, and the short forms supply the default component. The bind methods cast the base result for
 * an existing root view. All six fields are final and set only in the constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ivpicker.IVPicker;

public abstract class ItemSupervisionDetail22Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText df;

  @NonNull
  public final TextView dfTitle;

  @NonNull
  public final IVPicker ivPicker;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText tvKfYy;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must match it
   * position by position.
   */
  protected ItemSupervisionDetail22Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, EditText df, TextView dfTitle, IVPicker ivPicker,
      TextView name, EditText tvKfYy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.df = df;
    this.dfTitle = dfTitle;
    // ivPicker is typed to the app's IVPicker class, so the layout's iv_picker view must be that
    // class or a subclass.
    this.ivPicker = ivPicker;
    this.name = name;
    this.tvKfYy = tvKfYy;
  }

  @NonNull
  public static ItemSupervisionDetail22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisionDetail22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding wraps the inflated layout. Root only serves as the parent, or as a source of
    // layout parameters when attachToRoot is false.
    return ViewDataBinding.<ItemSupervisionDetail22Binding>inflateInternal(inflater, R.layout.item_supervision_detail22, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupervisionDetail22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisionDetail22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a container, so the root view starts detached.
    return ViewDataBinding.<ItemSupervisionDetail22Binding>inflateInternal(inflater, R.layout.item_supervision_detail22, null, false, component);
  }

  public static ItemSupervisionDetail22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupervisionDetail22Binding bind(@NonNull View view,
      @Nullable Object component) {
    // This fails unless view is the root of item_supervision_detail22.
    return (ItemSupervisionDetail22Binding)bind(component, view, R.layout.item_supervision_detail22);
  }
}
