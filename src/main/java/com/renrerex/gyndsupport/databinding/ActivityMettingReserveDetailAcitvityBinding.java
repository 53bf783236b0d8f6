/*
 * Gives typed access to sixteen views of activity_metting_reserve_detail_acitvity: a Button, three
 * EditTexts, eight TextViews, an ImageView and three LinearLayouts. Static inflate and bind
 * factories resolve the layout by its resource id and return the result as this type, while the
 * final fields are filled once by the constructor. chrs, hfwz and hynr are typed EditText, so
 * callers can read and change their input directly.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ActivityMettingReserveDetailAcitvityBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Button btSave;

  /**
   * Declared as EditText rather than TextView, so getText returns an Editable.
   */
  @NonNull
  public final EditText chrs;

  @NonNull
  public final TextView chry;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText hfwz;

  @NonNull
  public final TextView hyfw;

  @NonNull
  public final EditText hynr;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView limit;

  /**
   * Exposed as whole LinearLayouts, so a caller can show or hide a group of views by changing one
   * container's visibility.
   */
  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final LinearLayout llType4;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEdit;

  /**
   * Parameters follow field order, sorted by name; ActivityMettingReserveDetailAcitvityBindingImpl
   * passes 0 as _localFieldCount and reorders its slots to match.
   */
  protected ActivityMettingReserveDetailAcitvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, Button btSave, EditText chrs, TextView chry,
      TextView content, EditText hfwz, TextView hyfw, EditText hynr, ImageView img, TextView limit,
      LinearLayout llType1, LinearLayout llType3, LinearLayout llType4, TextView name,
      TextView title, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btSave = btSave;
    this.chrs = chrs;
    this.chry = chry;
    this.content = content;
    this.hfwz = hfwz;
    this.hyfw = hyfw;
    this.hynr = hynr;
    this.img = img;
    this.limit = limit;
    this.llType1 = llType1;
    this.llType3 = llType3;
    this.llType4 = llType4;
    this.name = name;
    this.title = title;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ActivityMettingReserveDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMettingReserveDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_metting_reserve_detail_acitvity, adding it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityMettingReserveDetailAcitvityBinding>inflateInternal(inflater, R.layout.activity_metting_reserve_detail_acitvity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMettingReserveDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMettingReserveDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMettingReserveDetailAcitvityBinding>inflateInternal(inflater, R.layout.activity_metting_reserve_detail_acitvity, null, false, component);
  }

  public static ActivityMettingReserveDetailAcitvityBinding bind(@NonNull View view) {
    // Attaches to an existing view of this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMettingReserveDetailAcitvityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMettingReserveDetailAcitvityBinding)bind(component, view, R.layout.activity_metting_reserve_detail_acitvity);
  }
}
