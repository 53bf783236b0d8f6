/*
 * Declares the ImageView and TextView handles of the executive personnel item layout and the
 * static entries that produce them. A caller can inflate with or without a parent, or bind an
 * existing view of this layout. Entries that take no component forward with DataBindingUtil's
 * default component to their component-taking overloads. Only those overloads hand the layout id
 * to ViewDataBinding. The subclass casts and supplies the two views through the protected
 * constructor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ItemExecutivePersonnelBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the two views already cast by the subclass; the base call only records the root and
   * the local field count.
   */
  protected ItemExecutivePersonnelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemExecutivePersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so every inflate with a parent passes through the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutivePersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the item_executive_personnel layout id to ViewDataBinding with root and attachToRoot
    // unchanged.
    return ViewDataBinding.<ItemExecutivePersonnelBinding>inflateInternal(inflater, R.layout.item_executive_personnel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExecutivePersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutivePersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ItemExecutivePersonnelBinding>inflateInternal(inflater, R.layout.item_executive_personnel, null, false, component);
  }

  public static ItemExecutivePersonnelBinding bind(@NonNull View view) {
    // Uses the default component and routes through the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExecutivePersonnelBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id along with the view and casts the returned binding to this type.
    return (ItemExecutivePersonnelBinding)bind(component, view, R.layout.item_executive_personnel);
  }
}
