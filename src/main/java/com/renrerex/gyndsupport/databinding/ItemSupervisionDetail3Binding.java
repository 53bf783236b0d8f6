/*
 * Gives typed access to the two TextView fields of the item_supervision_detail3 layout, fen and
 * name, which a subclass finds and passes to the protected constructor. The inflate overloads
 * create a new tree from R.layout.item_supervision_detail3, and the bind overloads wrap an
 * existing one. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSupervisionDetail3Binding extends ViewDataBinding {
  @NonNull
  public final TextView fen;

  @NonNull
  public final TextView name;

  /**
   * Stores both views as given after ViewDataBinding records the root and the observable field
   * count.
   */
  protected ItemSupervisionDetail3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fen, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fen = fen;
    this.name = name;
  }

  @NonNull
  public static ItemSupervisionDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisionDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<ItemSupervisionDetail3Binding>inflateInternal(inflater, R.layout.item_supervision_detail3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupervisionDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisionDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root of the new tree has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemSupervisionDetail3Binding>inflateInternal(inflater, R.layout.item_supervision_detail3, null, false, component);
  }

  public static ItemSupervisionDetail3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupervisionDetail3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_supervision_detail3, since the lookup
    // uses that layout id.
    return (ItemSupervisionDetail3Binding)bind(component, view, R.layout.item_supervision_detail3);
  }
}
