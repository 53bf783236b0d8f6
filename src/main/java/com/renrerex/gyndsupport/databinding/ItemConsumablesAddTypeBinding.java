/*
 * Gives typed access to the delete and name TextViews and the size EditText of the
 * item_consumables_add_type layout. Instances are created by inflating that layout or by binding
 * an existing view from it. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.item_consumables_add_type to ViewDataBinding so the concrete subclass fills the fields.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

/**
 * Abstract; the subclass supplies the views, and the final fields keep them for the binding's
 * lifetime.
 */
public abstract class ItemConsumablesAddTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as EditText rather than TextView, so code using it can read what the user typed.
   */
  @NonNull
  public final EditText tvSize;

  /**
   * The subclass must pass the views in the order delete, name, size.
   */
  protected ItemConsumablesAddTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDel, TextView tvName, EditText tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemConsumablesAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is inflated with root's layout parameters but not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id selects the layout and, through ViewDataBinding, the matching concrete
    // binding class.
    return ViewDataBinding.<ItemConsumablesAddTypeBinding>inflateInternal(inflater, R.layout.item_consumables_add_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumablesAddTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumablesAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters and no attachment.
    return ViewDataBinding.<ItemConsumablesAddTypeBinding>inflateInternal(inflater, R.layout.item_consumables_add_type, null, false, component);
  }

  public static ItemConsumablesAddTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumablesAddTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the lookup by
    // layout id makes the cast hold.
    return (ItemConsumablesAddTypeBinding)bind(component, view, R.layout.item_consumables_add_type);
  }
}
